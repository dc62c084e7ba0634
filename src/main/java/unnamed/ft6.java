package unnamed;

/** An int static of WorkManager's that createWorkManager reads and does not use (Z); its value is not in the tree. */
public final class ft6 {
    public static int Z;

    private ft6() {
    }
}
