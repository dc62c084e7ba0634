package unnamed;

/** The initial state of ChannelController's third kind (a play-services default R8 merged there): not in the tree. */
public final class ControllerDefaults {
    public static final Object INITIAL_STATE = null;

    private ControllerDefaults() {
    }
}
