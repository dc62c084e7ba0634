package unnamed;

import android.graphics.Typeface;

/** The R8 lambda class (kind 2) that hands a retrieved typeface to the font request's callback. */
public final class TypefaceTask implements Runnable {
    public final int kind;
    public final FontCallback callback;
    public final Typeface typeface;

    public TypefaceTask(int kind, FontCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
