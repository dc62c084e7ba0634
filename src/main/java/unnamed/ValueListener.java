package unnamed;

/** Told each value after the sink has received it. */
public interface ValueListener {
    void onValue(Object value);
}
