package unnamed;

/** Owner told when its popup is dismissed. */
public interface PopupOwner {
    void onPopupDismissed();
}
