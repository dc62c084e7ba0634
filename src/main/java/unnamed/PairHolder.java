/*
 * Pairs two separate ValueHolder instances, both created when the holder is built.
 */
package unnamed;

public final class PairHolder {
    public final ValueHolder first = new ValueHolder();
    public final ValueHolder second = new ValueHolder();
}
