package unnamed;

/** Compose's TextFieldValue under its R8 name, as CoroutineTask case 5 reads it: b is its selection (a packed TextRange). */
public final class j76 {
    public final AnnotatedText a;
    public final long b;

    public j76(AnnotatedText a, long b) {
        this.a = a;
        this.b = b;
    }
}
