package unnamed;

/** Handles a delivered event, with the sink its results go to. */
public interface DeliveryHandler {
    void handle(Delivery delivery, ListSink sink);
}
