package unnamed;

/** An event of the relay's catch-up (rate governor). */
public abstract class CatchupEvent {
}
