package unnamed;

/** The focus owner under its R8 name: c is its root focus node. */
public abstract class ds1 {
    public uh3 c;
}
