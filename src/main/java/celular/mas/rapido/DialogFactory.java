/*
 * Builds the About alert dialog from string resources, which ActionBarHelper and StartupHelper
 * request as dialog 0. The OK button's null listener means a tap only dismisses the dialog.
 */
package celular.mas.rapido;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * The Class DialogFactory.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	/**
	 * Creates dialog 0, the About dialog.
	 */
	public static Dialog createDialog(Activity activity) {
		return new AlertDialog.Builder(activity).setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null).create();
	}
}
