package unnamed;

/** The second of the two options a dialog state holds (StateAction2 case 7). */
public final class SecondaryOption {
    public static final SecondaryOption INSTANCE = new SecondaryOption();

    private SecondaryOption() {
    }
}
