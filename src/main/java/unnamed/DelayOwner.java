package unnamed;

/** The owner a delayed start task reads its consumer from (no other members are called here). */
public abstract class DelayOwner {
    public DelayConsumer provider;
}
