/*
 * Singleton SealedState value: any two instances are equal, the hash is a fixed constant, and
 * toString gives SwitchDidNotHelp.
 */
package unnamed;

public final class SwitchDidNotHelpReason
        extends SealedState {

    public static final SwitchDidNotHelpReason INSTANCE = new SwitchDidNotHelpReason();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SwitchDidNotHelpReason;
    }

    @Override
    public final int hashCode() {
        return -827522199;
    }

    @Override
    public final String toString() {
        return "SwitchDidNotHelp";
    }
}
