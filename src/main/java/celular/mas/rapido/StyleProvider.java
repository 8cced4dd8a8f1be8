/*
 * Finds a drawable by its resource name at run time. If no drawable has that name, getIdentifier
 * returns 0 and getDrawable then throws Resources.NotFoundException.
 */
package celular.mas.rapido;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The Class StyleProvider.
 */
public class StyleProvider {

	/**
	 * Returns the Drawable resource named after the style.
	 */
	public Drawable getStyle(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "drawable",
				context.getPackageName());
		return context.getResources().getDrawable(id);
	}
}
