/*
 * Measures elapsed time in nanoseconds read from ticker. start records the start reading once and
 * refuses to start again while running. toString adds the current running interval to
 * accumulatedNanos. It then picks the largest unit of which at least one whole unit has passed and
 * prints the value to four significant digits with that unit's suffix.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final BitOps ticker;
    public boolean running;
    public long startNanos;
    public long accumulatedNanos;

    public Stopwatch(BitOps ticker) {
        if (ticker == null) {
            // This reports the null ticker, and the throw null after it only satisfies the
            // compiler.
            Preconditions3.throwNullPointer("ticker");
            throw null;
        } else {
            this.ticker = ticker;
        }
    }

    public final void start() {
        if (!this.running) {
            this.running = true;
            this.startNanos = this.ticker.read();
        } else {
            // Starting a stopwatch that is already running goes to
            // Preconditions3.throwIllegalState, and startNanos is kept.
            Preconditions3.throwIllegalState("This stopwatch is already running.");
        }
    }

    @Override
    public String toString() {
        long elapsed;
        if (this.running) {
            elapsed = this.ticker.read() - this.startNanos + this.accumulatedNanos;
        } else {
            elapsed = this.accumulatedNanos;
        }

        // Integer division selects the unit. For example, 1,500,000 ns is at least one millisecond
        // but less than one second, so MILLISECONDS is chosen.
        TimeUnit unit = elapsed / 86400000000000L > 0L ?
                TimeUnit.DAYS : (elapsed / 3600000000000L > 0L ?
                TimeUnit.HOURS : (elapsed / 60000000000L > 0L ?
                TimeUnit.MINUTES : ((elapsed / 1000000000L > 0L) ?
                TimeUnit.SECONDS : ((elapsed / 1000000L > 0L) ?
                TimeUnit.MILLISECONDS : ((elapsed / 1000L > 0L) ?
                TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS)))));

        // The divisor is the number of nanoseconds in one of the chosen unit, so 1,500,000 ns
        // gives 1.5 here.
        Object[] args = new Object[]{(double) elapsed / (double) TimeUnit.NANOSECONDS.convert(1L, unit)};
        // Locale.ROOT keeps '.' as the decimal separator under any default locale. With %.4g, 1.5
        // prints as "1.500".
        String value = String.format(Locale.ROOT, "%.4g", args);
        String suffix;
        switch (unit) {
            case DAYS:
                suffix = "d";
                break;
            case HOURS:
                suffix = "h";
                break;
            case MINUTES:
                suffix = "min";
                break;
            case SECONDS:
                suffix = "s";
                break;
            case MILLISECONDS:
                suffix = "ms";
                break;
            case MICROSECONDS:
                suffix = "\u03bcs";
                break;
            case NANOSECONDS:
                suffix = "ns";
                break;
            default:
                // Not reachable, because the unit is always one of the seven chosen above.
                throw new AssertionError();
        }

        return Helpers.concatThree(value, " ", suffix);
    }
}
