package unnamed;

/** The relay's rate control: its companion, which the governor's callers touch before they enter it. */
public final class AbrController {
    public static final AbrController Companion = new AbrController();

    private AbrController() {
    }
}
