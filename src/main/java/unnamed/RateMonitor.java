/*
 * Value object pairing a RateEvent with a RateSnapshot. Equality, hashing and the text form are
 * all derived from both fields.
 */
package unnamed;

public final class RateMonitor extends ConnectionState2 {
    public final RateSnapshot report;
    public final RateEvent event;

    public RateMonitor(final RateEvent event, final RateSnapshot report) {
        super();
        // event.getClass() throws NullPointerException on a null event, so the event is required,
        // while the report gets no check here.
        event.getClass();
        this.event = event;
        this.report = report;
    }

    @Override
    public boolean equals(final Object o) {
        // The same instance returns true without comparing any fields.
        if (this != o) {
            if (o instanceof RateMonitor) {
                final RateMonitor rateMonitor = (RateMonitor)o;
                // Events are compared through Objects2.areEqual, while reports are compared with
                // equals, so both must match for true.
                if (!Objects2.areEqual(this.event, rateMonitor.event) || !this.report.equals(rateMonitor.report)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is event hash times 31 plus report hash, which is consistent with equals
        // using the same two fields.
        return this.report.hashCode() + this.event.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "RateMonitor(event=" + this.event + ", report=" + this.report + ")";
    }
}
