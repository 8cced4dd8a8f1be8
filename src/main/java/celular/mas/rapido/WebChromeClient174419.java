/*
 * Passes WebView loading progress on to the page, keeping its showProgressOnMenu flag in step with
 * the show and hide calls.
 */
package celular.mas.rapido;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress on its Refresh item.
 */
public class WebChromeClient174419 extends WebChromeClient {

	private final Custompage174419 page;

	public WebChromeClient174419(Custompage174419 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Example: 40 sets the flag true and calls showProgress; 100 sets it false and calls
		// hideProgress.
		page.showProgressOnMenu = newProgress < 100;
		if (page.showProgressOnMenu) {
			page.showProgress();
		} else {
			page.hideProgress();
		}
	}
}
