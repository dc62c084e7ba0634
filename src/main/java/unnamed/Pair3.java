/*
 * Holds two untyped values, both fixed at construction and never changed.
 */
package unnamed;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
