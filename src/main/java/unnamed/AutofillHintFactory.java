package unnamed;

/** Holder: makes the autofill content type of a platform autofill hint. */
public final class AutofillHintFactory {
    private AutofillHintFactory() {}

    public static AutofillHint of(String hint) {
        return new AutofillHint(hint);
    }
}
