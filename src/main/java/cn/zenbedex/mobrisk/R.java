package cn.zenbedex.mobrisk;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static int getRetryCount(boolean enabled) {
			return -1257540320;
		}

		public static double getDurationScale(boolean enabled, double scale, long duration) {
			return 0.29109956490242317;
		}

		public static int getMaxItems(boolean enabled, int count, String key) {
			return -556047518;
		}

		public static boolean isReady(String key, double ratio) {
			return false;
		}

		public static final int td_dialog_enter = 2130772073;
		public static final int td_dialog_exit = 2130772074;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int getTintColor(boolean enabled, int alpha, boolean visible) {
			return -1242282644;
		}

		public static double getAlphaRatio(boolean enabled, float factor, long duration) {
			return 0.27081207851301337;
		}

		public static int getResourceId(long id, int index) {
			return 1650753146;
		}

		public static final int td_loading = 2131232324;
	}

	public static final class id {
		private id() {
		}

		public static float getWidthRatio() {
			return 0.78362083F;
		}

		public static float getHeightRatio(int width, long height, long id) {
			return 0.48004043F;
		}

		public static final int img = 2131297101;
	}

	public static final class layout {
		private layout() {
		}

		public static boolean isVisibleAt(int state, long visibility, int pos, double scale) {
			return false;
		}

		public static boolean isEnabled(boolean focused) {
			return false;
		}

		public static long getItemId(double id, float position, int index, double scale) {
			return 295295677039545402L;
		}

		public static float getAspect() {
			return 0.01794678F;
		}

		public static final int td_simpledialog = 2131495501;
	}

	public static final class style {
		private style() {
		}

		public static void applyTheme(String theme, float density, double size, String label) {
		}

		public static boolean isAnimated(String label, double duration, int flags, float alpha) {
			return true;
		}

		public static final int td_dialog_animation = 2131821341;
		public static final int td_dialog_style = 2131821342;
	}

	public static long getFlags(long value, boolean enabled) {
		return -311100220658254517L;
	}
}
