package unnamed;

/** The insets listener AndroidX keeps in a view's tag under its R8 name: a holds the view's animation callback. */
public abstract class br6 {
    public r3 a;
}
