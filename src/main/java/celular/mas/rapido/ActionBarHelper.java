/*
 * Static helpers that set up an ActionBarSherlock bar and route its menu items for the pages.
 * getActionBarMode picks the display flags. updateActionBar applies them, and setUpActionBar
 * enables the home button only when those flags contain Up, so both should get the same mode
 * value. addMenuItems inflates the About menu. handleMenuItem turns Up into finish() and About
 * into dialog 0, which DialogFactory builds.
 */
package celular.mas.rapido;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The Class ActionBarHelper.
 */
public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * The display options: home and title, and Up when the page was opened from another page.
	 */
	public static int getActionBarMode(Activity activity) {
		int mode = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
		// isTaskRoot is false when this activity is not the first in its task, as when a page is
		// started from another page; only then is Up added.
		if (!activity.isTaskRoot()) {
			mode |= ActionBar.DISPLAY_HOME_AS_UP;
		}
		return mode;
	}

	public static void applyStyle(ActionBar actionBar, boolean bottomBar, Drawable style) {
		// With bottomBar true only the split bar changes, and the top bar keeps its background.
		if (bottomBar) {
			actionBar.setSplitBackgroundDrawable(style);
		} else {
			actionBar.setBackgroundDrawable(style);
		}
	}

	public static void setUpActionBar(Activity activity, ActionBar actionBar, int mode) {
		actionBar.setTitle(activity.getTitle());
		actionBar.setHomeButtonEnabled((mode & ActionBar.DISPLAY_HOME_AS_UP) != 0);
	}

	public static void updateActionBar(ActionBar actionBar, int mode) {
		if (actionBar != null) {
			actionBar.setDisplayOptions(mode);
		}
	}

	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.about_menu, menu);
	}

	/**
	 * Up finishes the page, About shows dialog 0; any other item is not handled here.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			activity.finish();
			return true;
		}
		if (id == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		// Returning false leaves the item to the caller's own handling.
		return false;
	}
}
