package unnamed;

/**
 * Compose's change-list Operation under its R8 name: built with three counts (its int and object
 * arguments first); b(...) executes it on the applier, slot writer and remember manager given.
 */
public abstract class mw1 {
    public final int ints;
    public final int objects;
    public final int third;

    public mw1(int ints, int objects, int third) {
        this.ints = ints;
        this.objects = objects;
        this.third = third;
    }

    public abstract void b(cv applier, ln operations, cj5 writer, wx4 rememberManager, hx3 context);
}
