/*
 * Produces an Android Typeface on request, using the Context the caller passes in.
 */
package font.typeface;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceLoader {

    public Typeface loadTypeface(Context context);
}
