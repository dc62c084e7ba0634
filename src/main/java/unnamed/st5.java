package unnamed;

/** What the surface placement is decided from: its store (a), the API level (b) and the journal (c). */
public final class st5 {
    public final dq4 a;
    public final int b;
    public final xq5 c;

    public st5(dq4 a, int b, xq5 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
