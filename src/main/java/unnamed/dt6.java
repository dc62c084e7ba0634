package unnamed;

/** A work spec's id with its generation, as R8 names it (WorkManager's WorkGenerationalId). */
public final class dt6 {
    public final String a;
    public final int b;

    public dt6(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
