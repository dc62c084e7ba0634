package unnamed;

/** What the access-unit parser makes of a PES payload: idle (undecided), not a random access point, or an access unit found. */
public abstract class Container {
    public Container() {
    }

    public Container(int kind) {
    }
}
