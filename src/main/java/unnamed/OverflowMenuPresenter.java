package unnamed;

/** appcompat's ActionMenuPresenter (the overflow menu) as the toolbar copies hold it; no member is called on it. */
public class OverflowMenuPresenter {
}
