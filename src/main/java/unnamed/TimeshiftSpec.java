package unnamed;

/** The timeshift settings of a request (none of the built callers sets one yet). */
public final class TimeshiftSpec {
}
