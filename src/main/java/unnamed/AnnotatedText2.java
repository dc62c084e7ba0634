package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

/**
 * A text field's value as Compose's TextFieldValue: text, packed selection range and composition.
 * R8 merged appcompat's TintTypedArray into it: styled attributes read from a view's context.
 */
public final class AnnotatedText2 {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;
    public final TypedArray attributes;

    public AnnotatedText2(AnnotatedString text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
        this.attributes = null;
    }

    private AnnotatedText2(TypedArray attributes) {
        this.text = null;
        this.selection = 0L;
        this.composition = null;
        this.attributes = attributes;
    }

    public static AnnotatedText2 obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new AnnotatedText2(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public Drawable getDrawableAt(int index) {
        return attributes.getDrawable(index);
    }

    public void recycle() {
        attributes.recycle();
    }

    /** TextFieldValue.copy with defaults: bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static AnnotatedText2 copyWith(AnnotatedText2 value, AnnotatedString text, long selection, int defaults) {
        return new AnnotatedText2((defaults & 1) != 0 ? value.text : text, (defaults & 2) != 0 ? value.selection : selection,
                (defaults & 4) != 0 ? value.composition : null);
    }
}
