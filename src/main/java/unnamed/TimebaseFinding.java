package unnamed;

/**
 * A finding about a stream's timebase (a jump within one connection, restarts repeated within a
 * time, a server EOF soon after a restart): the common base of TimebaseJump, RepeatedTimebaseRestarts and
 * EarlyServerEOF, which R8 merged into AppUtils2.
 */
public abstract class TimebaseFinding {
}
