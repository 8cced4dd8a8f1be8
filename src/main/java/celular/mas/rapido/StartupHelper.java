/*
 * Shows the About dialog once per install, using a boolean kept in the app's private preferences.
 */
package celular.mas.rapido;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Class StartupHelper.
 */
public final class StartupHelper {

	private static final String FIRST_START = "firstStart";

	private StartupHelper() {
	}

	/**
	 * Shows the About dialog on the app's first start only.
	 */
	public static void init(Activity activity) {
		// The preferences file is named after the package; a missing key reads as true, which
		// marks a first start.
		SharedPreferences preferences = activity.getSharedPreferences(
				activity.getPackageName(), Context.MODE_PRIVATE);
		if (preferences.getBoolean(FIRST_START, true)) {
			// commit() writes at once, so every later start reads false and skips the dialog.
			preferences.edit().putBoolean(FIRST_START, false).commit();
			activity.showDialog(0);
		}
	}
}
