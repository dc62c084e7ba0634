package unnamed;

/** Compose's AndroidComposeViewAccessibilityDelegateCompat as its posted semantics check reads it (MultiTaskRunnable kind 1). */
public abstract class SemanticsHost {
    public OwnerView layoutNodes;
    public boolean semanticsDirty;

    public abstract void checkForSemanticsChanges();
}
