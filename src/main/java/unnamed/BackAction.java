package unnamed;

/** A BackHandler that runs (ArgumentedFunction selector 20's centre key). */
public interface BackAction extends BackHandler {
    void run();
}
