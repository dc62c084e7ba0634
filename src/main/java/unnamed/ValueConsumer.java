package unnamed;

/** androidx.core's Consumer: takes one value. */
public interface ValueConsumer {
    void accept(Object value);
}
