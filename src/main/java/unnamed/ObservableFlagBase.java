package unnamed;

/** Compose's WindowInfo as ObservableFlag (WindowInfoImpl) implements it: the window's focus flag. */
public interface ObservableFlagBase {
    boolean isEnabled();
}
