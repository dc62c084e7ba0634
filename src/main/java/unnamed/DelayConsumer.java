package unnamed;

/** Takes a delay as one of two amounts (the other is 0), as DelayedStartTask hands it on. */
public interface DelayConsumer {
    Object consume(long first, long second);
}
