package unnamed;

/** A mutable element set over a wk3 (d). */
public abstract class or5 {
    public wk3 d;

    public abstract boolean remove(Object element);

    /** Removes every element (AppUtils' trimming, pr5.e). */
    public abstract void clear();
}
