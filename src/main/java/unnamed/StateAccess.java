package unnamed;

/** Reads a state's value (StateAction2 case 15). */
public final class StateAccess {
    private StateAccess() {
    }

    public static Object readValue(MutableProperty state) {
        return state.getValue();
    }
}
