package unnamed;

/** The block HandlerContext posts for a timeout (SwitchedLambda case 23 takes it off the handler again). */
public interface ScheduledTask extends Runnable {
}
