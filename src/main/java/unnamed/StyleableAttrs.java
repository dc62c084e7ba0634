package unnamed;

/** appcompat's R.styleable arrays (R8 name): the AppCompatTextView attributes (index 14 is emojiCompatEnabled). */
public final class StyleableAttrs {
    public static final int[] textViewAttrs = androidx.appcompat.R.styleable.AppCompatTextView;

    private StyleableAttrs() {
    }
}
