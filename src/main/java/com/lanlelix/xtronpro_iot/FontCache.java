/*
 * Caches typefaces loaded from the app's assets, keyed by asset file name, in one static map
 * shared by all callers, so each font file is read once. A failed load returns null and is not
 * stored, so the next call tries again.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontCache.get(fontname);

        if(typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
            }
            catch(Exception e) {
                return null;
            }

            fontCache.put(fontname, typeface);
        }

        return typeface;
    }

}
