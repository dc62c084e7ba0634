package unnamed;

/** A mutable int captured by a measure lambda (kotlin's Ref.IntRef, R8 name): the tab row's width of one tab. */
public final class Density2 {
    public int step;
}
