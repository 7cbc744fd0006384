/*
 * Helpers that let a window draw behind the status bar or go fully immersive, and that manage a
 * tagged view group in the decor view serving as a drawn status bar. translucentStatusBar picks
 * flags by API level, then reports bar sizes and immersive state through a BarCallback.
 * setFullscreen can re-apply itself whenever the system bars reappear. The status bar height is
 * resolved once and cached in a static field, and the shared useLightStatusBar flag decides
 * whether both layout methods also hide the navigation bar.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.immersive.BarCallback;
import app.immersive.BarState;
import app.immersive2.ImmersiveManager;
import decode.StringDecoder;

public class StatusBarUtils {

    /**
     * A value of -1 means not yet resolved; getStatusBarHeight fills it on the first call and
     * returns it unchanged on every later call.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When true, translucentStatusBar and setFullscreen leave the navigation bar visible.
     */
    public static boolean useLightStatusBar = false;

    //透明化状态栏
    public static void translucentStatusBar(Window window, BarCallback callback) {
        // Clearing the fullscreen flag first brings the status bar back, so content can then be
        // laid out beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        noOpFlag(4751437645290473779L, 0.9128274657412957D);
        //6.0以上采用原生方案
        if (Build.VERSION.SDK_INT >= 23) {
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                noOpString(0.836865F, 481955649040084253L);
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar
                // while keeping insets steady as bars show and hide; a throw is only logged, so
                // the colour setup below still runs.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            noOpFlag(2786419493713445045L, 0.04180954548012894D);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= 19) {
            //4.4到6.0之间使用半透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
        noOpString(0.11822331F, -1732174744855822905L);
        //隐藏导航栏
        if(!useLightStatusBar) {
            // setSystemUiVisibility replaces the earlier flags rather than adding to them, so the
            // two layout flags are repeated here to keep them while the navigation bar is hidden.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        noOpFlag(-7754232838201895075L, 0.22963550550355838D);

        // Packs the navigation bar height as the bottom inset, the status bar height into flags
        // and the immersive state as visibility, all taken from ImmersiveManager for this window;
        // with a null callback the window flags still apply but nothing is reported.
        BarState state = new BarState();
        state.setBottomInset(ImmersiveManager.getInstance()
                .getNavigationBarHeight(window));
        state.setFlags(ImmersiveManager.getInstance()
                .getStatusBarHeight(window));
        state.setVisible(ImmersiveManager.getInstance()
                .isImmersive(window));
        if (callback != null) {
            noOpFlag(-8331366559178704681L, 0.9171886208659913D);
            callback.onBarState(state);
        }
    }

    /**
     * Returns the decor view descendant carrying a decoded tag, cast to ViewGroup, or null when
     * there is no decor view or no tagged view.
     */
    private static ViewGroup findStatusBarGroup(Window window) {
        View decorView = window.getDecorView();
        noOpFlag(2203593906532069828L, 0.948542606015043D);
        if(decorView==null){
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void setFullscreen(final Window window, boolean set) {

        WindowManager.LayoutParams attrs = window.getAttributes();
        noOpFlag(-246059627175499171L, 0.7243197317035936D);
        // FLAG_FULLSCREEN is set on the window whatever the value of set, and the system UI flags
        // below are then built up by API level.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);


        int flags = 0;

        if (Build.VERSION.SDK_INT >= 16) {
            noOpInt();
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (! useLightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        if (Build.VERSION.SDK_INT >= 19) {
            //能用到这里肯定已经是4点4以上
            noOpString(0.6850652F, -805502397841609554L);
            // IMMERSIVE_STICKY lets a swipe reveal the bars for a moment; they hide again by
            // themselves without these flags being cleared.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(flags);
        noOpString(0.21887743F, 6469892553567927797L);
        // When set is true, the listener re-enters this method once visibility drops to 0, meaning
        // the bars are shown again, and restores fullscreen. Passing false there stops a new
        // listener from being registered on each call.
        if (set) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if(visibility==0) {
                        //系统栏重新显示时，再次设置全屏
                        setFullscreen(window, false);
                    }
                }
            });
        }
    }

    /**
     * Enlarges the first child of the tagged group by ImmersiveManager's navigation bar height. A
     * fixed positive height is increased, for example 100 px plus 48 gives 148. Otherwise, for
     * MATCH_PARENT or WRAP_CONTENT, which are negative, top padding is added instead. The cast
     * assumes the child's parent is a FrameLayout.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusHeight = ImmersiveManager.getInstance()
                .getNavigationBarHeight(window);
        noOpInt();
        ViewGroup contentViewGroup = getStatusBarGroup(window);

        if(contentViewGroup != null && contentViewGroup.getChildCount()>=1){
            View view = contentViewGroup.getChildAt(0);
            noOpString(0.16276288F, 5340208397140439823L);
            if(view!=null){
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                if(params.height>0){
                    noOpInt();
                    params.height=params.height + statusHeight;
                    view.setLayoutParams(params);
                }else{
                    noOpFlag(-3308638969249548987L, 0.031898874904318086D);
                    view.setPadding(0,statusHeight,0,0);
                }
            }
        }
    }

    /**
     * Tries three sources in order: a resource found by decoded name, type and package; a field
     * read by reflection from a decoded class, whose value is used as a resource id; and finally
     * 25dp. Only the first call does this work.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            noOpString(0.16879392F, 633098678967111898L);
            return cachedStatusBarHeight;
        }

        final int id = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        noOpString(0.7463595F, -5942861471198652850L);
        // getIdentifier returns 0 when nothing matches, which leaves the cache at -1 so the
        // reflective fallback runs.
        if (id > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
        noOpInt();
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noOpInt();
                Object instance = clazz.newInstance();
                int resId = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(instance).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(resId);
                noOpString(0.6272908F, -4610953191339615012L);
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (Exception e) {
                // A failure caches 0, which is not below 0, so the 25dp default further down is
                // skipped and 0 is returned from then on.
                cachedStatusBarHeight = 0;
            } catch (Throwable t) {
                // Errors also cache 0 before being rethrown, so later calls return 0 instead of
                // retrying.
                cachedStatusBarHeight = 0;
                throw t;
            }
        }
        noOpFlag(-7925821679140325352L, 0.8883376834637225D);
        // This is reached only if a negative value is left over from the steps above.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }


    private static int dpToPx(Context context, float dp) {
        noOpInt();
        // Rounds to the nearest pixel by adding 0.5 before truncating: 25dp at density 2.75 is
        // 68.75, plus 0.5 is 69.25, which gives 69.
        return (int) (0.5f + dp * context.getResources().getDisplayMetrics().density);
    }

    public static void hideStatusBarView(Window window) {
        ViewGroup findGroup = findStatusBarGroup(window);
        if (findGroup == null) {
            noOpFlag(-8844008681904899327L, 0.2343703796106209D);
            return;
        }
        int childCount = findGroup.getChildCount();
        // GONE also releases the group's layout space; its children are kept, so showStatusBarView
        // can reuse them.
        findGroup.setVisibility(View.GONE);
    }

    /**
     * Public counterpart of findStatusBarGroup that looks up a view by a decoded tag in the same
     * way.
     */
    public static ViewGroup getStatusBarGroup(Window window) {
        View view = window.getDecorView();
        noOpString(0.55932766F, 1614387965898910843L);
        if(view==null){
            return null;
        }
        return (ViewGroup) view.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showStatusBarView(Window window) {
        ViewGroup findGroup = findStatusBarGroup(window);
        noOpString(0.7633272F, 1116316534538516018L);
        if(findGroup==null){
            return;
        }
        int childCount =findGroup.getChildCount();
        // A black placeholder sized to ImmersiveManager's status bar height is added only to an
        // empty group, so repeated calls don't stack views.
        if(childCount == 0) {
            noOpString(0.77294046F, -3248628663781632497L);
            View view = new View(window.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ImmersiveManager.getInstance()
                            .getStatusBarHeight(window)));
            view.setBackgroundColor(Color.BLACK);
            noOpInt();

            findGroup.addView(view);
        }
        findGroup.setVisibility(View.VISIBLE);
    }

    public static void setStatusBarColor(Window window, @ColorInt int param){
        ViewGroup findGroup = findStatusBarGroup(window);
        noOpFlag(6118731274004711950L, 0.9025025598606028D);
        if(findGroup==null){
            return;
        }else if(findGroup.getChildCount()==1){
            findGroup.getChildAt(0).setBackgroundColor(param);
        }
    }

    public static String noOpString(float f, long l) {
        return "";
    }

    public static boolean noOpFlag(long l, double d) {
        return false;
    }

    public static int noOpInt() {
        return 6252570;
    }
}
