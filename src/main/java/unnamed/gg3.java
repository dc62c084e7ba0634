package unnamed;

/** Room's Migration under its R8 name: its start (a) and end (b) versions. */
public abstract class gg3 {
    public final int a;
    public final int b;

    public gg3(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }
}
