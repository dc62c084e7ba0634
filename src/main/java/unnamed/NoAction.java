package unnamed;

/**
 * The action of UpdateScreens' cards that offer none: does nothing. Moved out of
 * DefaultValueFactory (its kind 18).
 */
public final class NoAction implements ActionCompletion {
    @Override
    public final Object invoke() {
        return vh6.a;
    }
}
