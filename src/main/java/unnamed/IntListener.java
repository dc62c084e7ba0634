package unnamed;

/** A listener told an int value. */
public interface IntListener {
    void onValue(int value);
}
