package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** androidx.core's TypefaceCompatBaseImpl: a typeface from fetched font files. Declared only: its body is not in the tree. */
public class TypefaceBuilder {
    public Typeface create(Context context, FontFetchResult[] fonts, int style) {
        throw new UnsupportedOperationException("TypefaceBuilder.create (TypefaceCompat.createFromFontInfo) is not in the tree");
    }
}
