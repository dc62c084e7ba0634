package unnamed;

/** The TV video surface placement of this start (a); c: the crash hook is installed (once per process). */
public final class qt5 {
    public static final nt5 Companion = new nt5();
    public static boolean c;

    public final st5 a;

    public qt5(st5 a) {
        this.a = a;
    }
}
