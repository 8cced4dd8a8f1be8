/*
 * Shows one web page in a WebView, tied to the action bar, the options menu and the lifecycle
 * helpers. onCreate configures the WebView and chooses what to show: an asset path from the intent
 * extra, else the saved WebView state, else a URL from a string resource. Each lifecycle callback
 * forwards to LifecycleHelper, and onPause and onResume also pause or resume the WebView and
 * cookie syncing. showProgress and hideProgress only act once onCreateOptionsMenu has stored the
 * refresh item.
 */
package celular.mas.rapido;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The Class Custompage174416.
 * 
 */
public class Custompage174416 extends SherlockActivity {

	private static StyleProvider styleProvider = new StyleProvider();

	/** The web view. */
	WebView webView;

	/** The action bar mode. */
	int actionBarMode = -1;

	/** The bottom bar mode. */
	private int bottomBarMode = -1;

	/** The page loaded. */
	boolean pageLoaded = false;

	/** The geolocation enabled. */
	boolean geolocationEnabled = false;

	/** The zoom enabled. */
	private boolean zoomEnabled = true;

	/** The refresh item. */
	private MenuItem refreshItem;

	/** The show progress on menu. */
	boolean showProgressOnMenu = false;

	/**
	 * Calls a public no-argument WebView method found by name. A missing method, denied access or
	 * an exception thrown inside it is swallowed, and nothing happens while webView is null.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// do nothing
			} catch (IllegalAccessException e) {
				// do nothing
			} catch (InvocationTargetException e) {
				// do nothing
			}
		}
	}

	/**
	 * A no-op until onCreateOptionsMenu sets refreshItem.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage174416);

		// -1 means not yet chosen, so a fresh instance asks ActionBarHelper here.
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.applyStyle(actionBar, false, styleProvider.getStyle(this,
					"classic"));

			ActionBarHelper.setUpActionBar(this, actionBar, actionBarMode);
		}

		// Must precede the CookieSyncManager.getInstance calls in onResume and onPause, which fail
		// without a created instance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClient174416(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebViewClient174416(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For package p this becomes /data/data/p/databases/.
		webView.getSettings().setDatabasePath(
				"/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// WebSettings.PluginState exists only from Froyo on, so older devices skip this.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener174416(this));

		String contentLocation = "";

		Intent intent = this.getIntent();
		if (intent != null) {
			contentLocation = intent
					.getStringExtra("celular.mas.rapido.NAVIGATION_PAGE");
		}
		if (contentLocation != null && !contentLocation.equals("")) {
			String url = "file:///android_asset/Custompage174416"
					+ contentLocation;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage174416_webview_content));
		}

		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.contentLayout);
		LifecycleHelper.onCreate(this, layout, AdPosition.NONE);
		StartupHelper.init(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Dialog onCreateDialog(int dialogId) {
		Dialog dialog = null;
		// Id 0 comes from DialogFactory. Other ids go to super, which returns null for ids it does
		// not know.
		switch (dialogId) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;

		default:
			dialog = super.onCreateDialog(dialogId);
			break;
		}
		return dialog;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu pMenu) {
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, pMenu);
		ActionBarHelper.addMenuItems(inflater, pMenu);
		// This is null if the menu has no refresh item, which showProgress and hideProgress
		// tolerate.
		refreshItem = pMenu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showProgress();
		}
		return super.onCreateOptionsMenu(pMenu);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back steps through the WebView history and consumes the key. Only with no history left
		// does it reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem pItem) {
		// Stays true for handled items. Only items that neither this switch nor ActionBarHelper
		// handle take super's answer.
		boolean result = true;

		switch (pItem.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;

		default:
			if (!ActionBarHelper.handleMenuItem(this, pItem)) {
				result = super.onOptionsItemSelected(pItem);
			}
			break;
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPause() {
		// Runs helper, super, WebView, then cookies, the reverse of onResume, so the helper hears
		// of pausing first and of resuming last.
		LifecycleHelper.onPause(this);
		super.onPause();
		// Invoked by name, so on platform levels whose WebView lacks a public onPause nothing
		// happens.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPrepareDialog(int dialogId, Dialog dialog) {
		super.onPrepareDialog(dialogId, dialog);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the WebView history into the bundle that onCreate later hands to restoreState.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Reapplies the mode fixed in onCreate whenever the activity becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
