/*
 * Lets the system open a download's URL with an ACTION_VIEW intent started from the owning page;
 * every other argument is ignored.
 */
package celular.mas.rapido;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system.
 */
public class DownloadListener174418 implements DownloadListener {

	private final Custompage174418 page;

	public DownloadListener174418(Custompage174418 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// If no installed app handles the URL, startActivity throws ActivityNotFoundException out
		// of this callback.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
