/*
 * Starts the app the way the launcher does: it finds the launcher activity from the package
 * manager, builds it through Robolectric and then checks the URL it loads, its title and its menu.
 */
package celular.mas.rapido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** The app starts as a launcher starts it. This is also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensItsPageWithTitleAndMenu() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This returns null if the manifest declares no launcher activity, and the test would then
		// fail at getComponent.
		Intent launch = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		// The class is loaded by name from the intent, so the test follows whichever activity the
		// manifest marks as the launcher.
		Class<? extends Activity> page = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(page, launch)
				.setup().get();
		String url = shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
		CharSequence title = activity.getSupportActionBar().getTitle();
		System.out.println("Started " + page.getSimpleName() + ": " + url + " (" + title + ")");

		// The launcher page loads index.html from its own asset folder, and its bar title equals
		// the app name.
		assertEquals("file:///android_asset/Custompage174416/index.html", url);
		assertEquals(context.getString(R.string.app_name), title);
		// A RoboMenu gives onCreateOptionsMenu a real menu to fill without a window, so the
		// inflated items can be looked up by id.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.refresh));
		assertNotNull(menu.findItem(R.id.about));
	}
}
