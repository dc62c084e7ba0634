/*
 * Holds two strings as a fixed pair, in the order given.
 */
package unnamed;

public final class NamePair {

    public final String first;

    public final String second;

    public NamePair(String first, String second) {
        super();
        this.first = first;
        this.second = second;
    }
}
