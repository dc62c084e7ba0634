package unnamed;

/** datatransport's ClientMetrics, the message the protobuf encoding copy writes (no members are called). */
public abstract class EncodedEvent {
}
