package unnamed;

/** The state LocalDefaultProviderKinds kind 18 creates at (0, 0) (R8 name of a Compose class): the two values it starts from. */
public final class vu2 {
    public final int first;
    public final int second;

    public vu2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
