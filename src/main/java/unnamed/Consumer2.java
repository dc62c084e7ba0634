package unnamed;

/** media3's Consumer: takes one value (here the event listener a queued event is delivered to). */
public interface Consumer2 {
    void accept(Object value);
}
