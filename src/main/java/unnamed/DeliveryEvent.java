package unnamed;

/** What the journal's sharing link reports to its screen: a delivered session (SessionDelivered). */
public abstract class DeliveryEvent {
}
