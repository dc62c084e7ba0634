package unnamed;

/** The first of the two options a dialog state holds (StateAction2 case 6). */
public final class PrimaryOption {
    public static final PrimaryOption INSTANCE = new PrimaryOption();

    private PrimaryOption() {
    }
}
