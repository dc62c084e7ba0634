package unnamed;

/**
 * A finding about a stream's timebase (a jump within one connection, restarts repeated within a
 * time): the common base of TimebaseJump and RepeatedTimebaseRestarts, which R8 merged into AppUtils2.
 */
public abstract class TimebaseFinding {
}
