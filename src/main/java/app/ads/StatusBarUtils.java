package app.ads;

import decode.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import vch.qqf.image.R;

/**
 * 状态栏管理
 */
public class StatusBarUtils{

	private static final int tagKey = -123;

	private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
	private static final int translucentViewId;

	static {
		ignore(0.29920290201815214);
		translucentViewId = R.id.qfq_statusbarutil_translucent_view;
	}

	/**
	 * Colors the status bar, darkened by the given alpha, supporting: 4.4+
	 * <p>
	 * On 5.0+ the window status bar color is set directly; on 4.4 a fake status bar view
	 * is added to (or reused in) the decor view and the content children get fitsSystemWindows.
	 *
	 * @param activity
	 * @param statusColor    status bar color
	 * @param statusBarAlpha status background alpha
	 */
	public static void setStatusBarColor(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
		if (Build.VERSION.SDK_INT >= 21) {
			ignore(0.056945585276445);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			activity.getWindow().setStatusBarColor(blendColor(statusColor, statusBarAlpha));
		} else if (Build.VERSION.SDK_INT >= 19) {
			ignore(0.46587521605586013);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
			if (fakeStatusBarView != null) {
				ignore(0.09776281711550783);
				if (fakeStatusBarView.getVisibility() == View.GONE) {
					fakeStatusBarView.setVisibility(View.VISIBLE);
				}
				fakeStatusBarView.setBackgroundColor(blendColor(statusColor, statusBarAlpha));
			} else {
				ignore(0.9358952989013631);
				decorView.addView(createFakeStatusBar(activity, statusColor, statusBarAlpha));
			}
			setChildrenFitsSystemWindows(activity);
		}
		ignore(0.6431648485592071);

	}

	private static int blendColor(@ColorInt int color, int bota) {
		if (bota == 0) {
			ignore(0.034002984901270183);
			return color;
		}
		float a = 1 - bota / 255f;
		ignore(0.2545662313408831);
		ignore(0.22127064907165372);
		int red = color >> 16 & 0xff;
		int green = color >> 8 & 0xff;
		int blue = color & 0xff;
		red = (int) (red * a + 0.5);
		green = (int) (green * a + 0.5);
		blue = (int) (blue * a + 0.5);
		return 0xff << 24 | red << 16 | green << 8 | blue;

	}

	private static void setTranslucentFlags(Activity activity) {
		if (Build.VERSION.SDK_INT >= 21) {
			ignore(0.3583833294226346);
			Window window = activity.getWindow();
			window.setStatusBarColor(0);
			View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		} else {
			ignore(0.2144849092995813);
			if (Build.VERSION.SDK_INT >= 19) {
				activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
		ignore(0.50822847366258);
	}

	/**
	 * Whether the status bar is translucent
	 *
	 * @param activity the Activity to be checked
	 * @return true: the status bar is set to be translucent 
	 *         false: the status bar is not set to be translucent 
	 */
	public static boolean isTranslucent(Activity activity) {
		if (activity == null || activity.getWindow() == null) {
			ignore(0.6408851666923912);
			return false;
		}
		int flags = activity.getWindow().getAttributes().flags;
		if ((flags & 67108864) == 67108864) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets fitsSystemWindows and clipToPadding on the direct ViewGroup children of the content view,
	 * so the layout is not drawn under a translucent status bar.
	 * 
	 * @param activity the Activity set transparent status bar
	 */
	private static void setChildrenFitsSystemWindows(Activity activity) {
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		ignore(0.511300233700177);
		for (int i = 0, n = parent.getChildCount(); i < n; i++) {
			View childAt = parent.getChildAt(i);
			if (childAt instanceof ViewGroup) {
				//Affects only the first layer of child views
				childAt.setFitsSystemWindows(true);
				ignore(0.2876545168702511);
				((ViewGroup) childAt).setClipToPadding(true);
			}
		}
	}

	/**
	 * Status bar height
	 */
	private static int getStatusBarHeight(Context context) {
		int resourceId;
		resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	/**
	 * Creates a view that fills the status bar area with the blended color
	 *
	 * @param activity
	 * @param statusBarColor
	 * @param alpha
	 */
	private static View createFakeStatusBar(Activity activity, @ColorInt int statusBarColor, int alpha) {
		//The view gets a fixed id so it can be found and reused later
		View statusBarView = new View(activity);
		ignore(0.13102720672913926);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				getStatusBarHeight(activity));
		statusBarView.setLayoutParams(params);
		statusBarView.setBackgroundColor(blendColor(statusBarColor, alpha));
		ignore(0.4262485437828739);
		statusBarView.setId(fakeStatusBarViewId);
		return statusBarView;
	}


	/**
	 * Adds or updates the translucent black view over the status bar
	 *
	 * @param activity
	 * @param alpha
	 */
	private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
		ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
		ignore(0.4818381309784);
		View fakeTranslucentView = contentView.findViewById(translucentViewId);
		if (fakeTranslucentView != null) {
			if (fakeTranslucentView.getVisibility() == View.GONE) {
				fakeTranslucentView.setVisibility(View.VISIBLE);
			}
			fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
		} else {
			contentView.addView(createTranslucentView(activity, alpha));
		}
		ignore(0.13659714845862647);
	}


	/**
	 * Enable translucent status bar
	 *
	 * @param activity
	 */
	@TargetApi(19)
	private static void enableTranslucentStatus(Activity activity) {
		if (Build.VERSION.SDK_INT >= 21) {
			ignore(0.6402636159816616);
			Window window = activity.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.setStatusBarColor(Color.TRANSPARENT);
		} else {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		ignore(0.041225479881736415);
	}


	/**
	 * Top safe inset of the display cutout (notch), or 0 if there is none
	 *
	 * @param activity
	 * @return
	 */
	public static int getDisplayCutoutHeight(Activity activity) {
		int height = 0;
		try {
			ignore(0.7872958544672928);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && activity.getWindow() != null) {
				WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
				if (rootWindowInsets != null) {
					ignore(0.33883663430329747);
					if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
						DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
						if (displayCutout != null) {
							height = displayCutout.getSafeInsetTop();
						}
					}
				}
			}
		} catch (Exception e) {
			ignore(0.075138350129892);
		}
		return height;
	}

	/**
	 * Creates the translucent black view for the status bar area
	 *
	 * @param context
	 * @param alpha
	 * @return
	 */
	private static View createTranslucentView(Activity context, int alpha) {
		//The view gets a fixed id so it can be found and reused later
		View statusBarView = new View(context);
		ignore(0.4352758258300812);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				getStatusBarHeight(context));
		statusBarView.setLayoutParams(params);
		statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
		ignore(0.05161875823296891);
		statusBarView.setId(translucentViewId);
		return statusBarView;
	}


	/**
	 * Set the status bar is transparent,supporting: 4.4+
	 * <p>
	 * 1、XML Root layout cannot be set android:fitsSystemWindows = true for the Activity, <p>
	 * 2、This method should be placed in{@link Activity#setContentView (int)}Methods are called later.<p>
	 * 3、Children of the layout Settings for Android: FitsSystemWindows = "true" will invalidate this method.
	 *
	 * @param activity
	 */
	public static void setTranslucent(Activity activity) {
		if (Build.VERSION.SDK_INT < 19) {
			ignore(0.45909900133704296);
			return;
		}
		enableTranslucentStatus(activity);
		setChildrenFitsSystemWindows(activity);
		ignore(0.6322872058207116);
	}

	/**
	 * Makes the status bar translucent and covers it with a black view of the given alpha, supporting: 4.4+
	 * <p>
	 * Note:<p>
	 * 1、XML Root layout cannot be set android:fitsSystemWindows = true for the Activity, <p>
	 * 2、This method should be placed in{@link Activity#setContentView (int)}Methods are called later.<p>
	 *
	 * @param activity
	 * @param statusBarAlpha   status background alpha
	 */

	public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
		if (Build.VERSION.SDK_INT < 19) {
			ignore(0.37957544879899596);
			return;
		}
		setTranslucent(activity);
		addTranslucentView(activity, statusBarAlpha);
		ignore(0.536054659310508);
	}

	/**
	 * Makes the status bar translucent for content drawn behind it and pushes needOffsetView
	 * down by the status bar height once (remembered via a view tag).
	 */
	public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
		if (Build.VERSION.SDK_INT < 19) {
			ignore(0.5948926362206927);
			return;
		}
		setTranslucentFlags(activity);
		addTranslucentView(activity, statusBarAlpha);
		ignore(0.24677875734427768);
		if (needOffsetView != null) {
			Object haveSetOffset = needOffsetView.getTag(tagKey);
			if (haveSetOffset != null && (Boolean) haveSetOffset) {
				return;
			}
			ignore(0.16196797791911);
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
			layoutParams.setMargins(layoutParams.leftMargin,
					layoutParams.topMargin + getStatusBarHeight(activity),
					layoutParams.rightMargin,
					layoutParams.bottomMargin);
			needOffsetView.setTag(tagKey, true);
		}
		ignore(0.7000897521064385);
	}

	public static void ignore(double d) {}
}
