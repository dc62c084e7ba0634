package unnamed;

/** A key and a value (kotlin Pair / Map.Entry view). */
public interface ValuePair {
    Object getKey();

    Object getValue();
}
