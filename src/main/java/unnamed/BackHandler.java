package unnamed;

/** The back handler a ModeProvider holds (R8 name); a BackAction runs it. */
public interface BackHandler {
}
