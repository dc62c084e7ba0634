package unnamed;

/** Compose's Anchor, under the name AppendSlotOperation gives it. */
public abstract class SlotAnchor extends Reference2 {
}
