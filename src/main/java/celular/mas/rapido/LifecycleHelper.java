/*
 * Offers one static no-op for each activity callback, so a page can forward its create, start,
 * resume, pause, stop, destroy and back-press events here. None of them reads its arguments or
 * keeps state, so call order does not matter.
 */
package celular.mas.rapido;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The lifecycle hooks that every page calls. No ad network is part of this app and every page
 * passes {@link AdPosition#NONE}, so there is nothing to place or manage and the hooks stay empty.
 */
public final class LifecycleHelper {

	private LifecycleHelper() {
	}

	public static void onCreate(Activity activity, LinearLayout layout, AdPosition position) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * Nothing is consumed here, so the page's own back handling still decides what happens.
	 */
	public static void onBackPressed(Activity activity) {
	}
}
