package unnamed;

/** The Compose owner view (AndroidComposeView) as FocusRequestLambda reads it: its focus owner. */
public interface OwnerView {
    FocusController getFocusOwner();

    /** measureAndLayout, as the semantics and content-capture checks run it first. */
    void measure(boolean sendPointerUpdate);

    SemanticsTree getSemanticsOwner();
}
