/*
 * Routes links between the app's asset pages. A link into another page's asset folder starts that
 * page's activity and passes the path inside the folder as an extra; any other URL is left to the
 * WebView. When a load finishes, the page is also marked as loaded.
 */
package celular.mas.rapido;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens a link to another page's asset folder in that page's activity.
 */
public class WebViewClient174417 extends WebViewClient {

	private static final Pattern PAGE_URL = Pattern
			.compile("file:///android_asset/(Custompage\\d{6})(/.*)");

	private final Custompage174417 page;

	public WebViewClient174417(Custompage174417 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Matcher matcher = PAGE_URL.matcher(url);
		// A URL that does not match, or a link to this same page, returns false, so the WebView
		// loads it itself.
		if (!matcher.matches() || matcher.group(1).equals("Custompage174417")) {
			return false;
		}
		Intent intent = new Intent();
		intent.setClassName(page, "celular.mas.rapido." + matcher.group(1));
		intent.putExtra("celular.mas.rapido.NAVIGATION_PAGE", matcher.group(2));
		page.startActivity(intent);
		// Returning true stops the WebView from loading the URL, because the new activity shows it
		// instead.
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		page.pageLoaded = true;
	}
}
