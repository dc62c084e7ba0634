package unnamed;

/** Compose's TextLayoutResultProxy under its R8 name: a is the layout result (b86). */
public final class c86 {
    public final b86 a;

    public c86(b86 a) {
        this.a = a;
    }
}
