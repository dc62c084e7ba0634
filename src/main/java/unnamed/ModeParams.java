package unnamed;

/** The parameters of a mode change handed to {@link ModeController#dispatch}. */
public interface ModeParams {
}
