package unnamed;

/** A mutable element set over a wk3 (d). */
public abstract class or5 {
    public wk3 d;

    public abstract boolean remove(Object element);
}
