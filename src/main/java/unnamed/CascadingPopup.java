package unnamed;

/** appcompat's CascadingMenuPopup as its hover runnable reads it: the flag set while a following menu closes. */
public final class CascadingPopup {
    public boolean closingImmediately;
}
