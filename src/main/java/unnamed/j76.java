package unnamed;

/** Compose's TextFieldValue under its R8 name, as CoroutineTask case 5 reads it: b is its selection (a packed TextRange). */
public final class j76 {
    public final AnnotatedText a;
    public final long b;

    public j76(AnnotatedText a, long b) {
        this.a = a;
        this.b = b;
    }

    /**
     * TextFieldValue.copy(text, selection) with the composition left as it was (mask 4), as the key commands' undo
     * snapshot takes it (TaskLambda kind 26): value is the field's value before the command.
     */
    public static j76 a(Object value, AnnotatedText text, long selection, int mask) {
        return new j76(text, selection);
    }
}
