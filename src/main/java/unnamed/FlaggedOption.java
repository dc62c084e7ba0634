/*
 * Abstract Cipher2 base that only stores one immutable boolean flag for subclasses.
 */
package unnamed;

public abstract class FlaggedOption implements Cipher2 {
    public final boolean enabled;

    public FlaggedOption(boolean enabled) {
        this.enabled = enabled;
    }
}
