/*
 * Robolectric tests of a page's WebView and the clients that pages attach to it. Each test builds
 * a page through setup(), then reads or drives the shadow WebView: the loaded URL, the history,
 * the reload and back counters, and the registered client, chrome client and download listener.
 */
package celular.mas.rapido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

/** What the pages do with their WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

	private static Custompage174416 start() {
		return Robolectric.buildActivity(Custompage174416.class).setup().get();
	}

	private static ShadowWebView web(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	@Test
	public void eachPageLoadsItsOwnContent() {
		// Each page class must load index.html from the asset folder that carries its simple class
		// name.
		for (Class<? extends Activity> page : List.of(Custompage174417.class,
				Custompage174418.class, Custompage174419.class)) {
			Activity activity = Robolectric.buildActivity(page).setup().get();
			assertEquals("file:///android_asset/" + page.getSimpleName() + "/index.html",
					web(activity).getLastLoadedUrl());
		}
	}

	@Test
	public void linkToAnotherPageOpensItAndOtherLinksStayInTheWebView() {
		Custompage174416 launcher = start();
		WebViewClient client = web(launcher).getWebViewClient();
		// A link to the launcher page's own folder, and a web URL, both stay in the WebView, and
		// no activity is started.
		assertFalse(client.shouldOverrideUrlLoading(launcher.webView,
				"file:///android_asset/Custompage174416/index.html"));
		assertFalse(client.shouldOverrideUrlLoading(launcher.webView, "https://example.com/"));
		assertNull(shadowOf(launcher).getNextStartedActivity());

		// A link into another page's folder is taken over, and the intent names that page's class
		// with /index.html as the extra.
		assertTrue(client.shouldOverrideUrlLoading(launcher.webView,
				"file:///android_asset/Custompage174417/index.html"));
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Custompage174417.class.getName(), intent.getComponent().getClassName());
		assertEquals("/index.html", intent.getStringExtra("celular.mas.rapido.NAVIGATION_PAGE"));
		// Starting the target page with that intent makes it load the linked file from its own
		// folder.
		Activity opened = Robolectric.buildActivity(Custompage174417.class, intent).setup().get();
		assertEquals("file:///android_asset/Custompage174417/index.html",
				web(opened).getLastLoadedUrl());

		// The load is finished by hand because the shadow WebView does not report loads through
		// the client.
		client.onPageFinished(launcher.webView, web(launcher).getLastLoadedUrl());
		assertTrue(launcher.pageLoaded);
	}

	@Test
	public void backWalksTheWebViewHistoryFirst() {
		Custompage174416 page = start();
		// With history available, the first back press goes back one WebView entry and is consumed
		// instead of finishing the page.
		web(page).setCanGoBack(true);
		assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, web(page).getGoBackInvocations());
		assertFalse(page.isFinishing());
	}

	@Test
	public void progressShowsOnTheRefreshItemAndRefreshReloads() {
		Custompage174416 page = start();
		WebChromeClient chrome = web(page).getWebChromeClient();
		// Progress 40 is reported before the menu is built, and the Refresh item then shows a
		// ProgressBar; at 100 the action view is cleared.
		chrome.onProgressChanged(page.webView, 40);
		Menu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);
		chrome.onProgressChanged(page.webView, 100);
		assertNull(menu.findItem(R.id.refresh).getActionView());

		// Clicking Refresh is handled and reloads the WebView once.
		assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
		assertEquals(1, web(page).getReloadInvocations());
	}

	@Test
	public void downloadIsHandedToTheSystem() {
		Custompage174416 page = start();
		// Only the URL matters to the listener; the user agent, disposition, MIME type and length
		// are placeholders.
		web(page).getDownloadListener().onDownloadStart("https://example.com/file.zip", "agent",
				"attachment", "application/zip", 10);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/file.zip"), intent.getData());
	}

	@Test
	public void pageIsRestoredAcrossARestartAndPausesItsWebView() {
		ActivityController<Custompage174416> controller = Robolectric
				.buildActivity(Custompage174416.class).setup();
		String visited = "file:///android_asset/Custompage174416/visited.html";
		// A history entry is pushed so the restored page can be checked against a URL other than
		// index.html.
		web(controller.get()).pushEntryToHistory(visited);
		controller.pause();
		assertTrue(web(controller.get()).wasOnPauseCalled());

		// recreate() saves state and builds a new activity, which must resume its WebView and come
		// back on the visited URL.
		controller.recreate();
		assertTrue(web(controller.get()).wasOnResumeCalled());
		assertEquals(visited, controller.get().webView.getUrl());
	}
}
