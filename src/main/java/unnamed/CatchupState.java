package unnamed;

/** The governor's last catch-up event. */
public abstract class CatchupState extends CatchupEvent {
}
