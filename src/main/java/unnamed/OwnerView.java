package unnamed;

/** The Compose owner view (AndroidComposeView) as FocusRequestLambda reads it: its focus owner. */
public interface OwnerView {
    FocusController getFocusOwner();
}
