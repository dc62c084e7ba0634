/*
 * A named marker with an int kind; toString wraps the name in angle brackets, so "x" prints as
 * "<x>".
 */
package unnamed;

/** kotlinx.coroutines Symbol: a named marker object. */
public final class Subscription {
    public final String symbol;
    public final int kind;

    public Subscription(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
