package unnamed;

/** Compose's LayoutNode.UsageByParent: where the parent measured or placed the child. */
public enum ParentUsage {
    InMeasureBlock, InLayoutBlock, NotUsed;
}
