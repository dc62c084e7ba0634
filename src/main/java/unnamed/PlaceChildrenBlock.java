package unnamed;

/** AndroidViewHolder's placement block (ViewMeasurePolicy): lays the held view out where its layout node is placed. */
public final class PlaceChildrenBlock implements Transform {
    public final HostLayout view;
    public final ViewContext node;
    public final int kind;

    public PlaceChildrenBlock(HostLayout view, ViewContext node, int kind) {
        this.view = view;
        this.node = node;
        this.kind = kind;
    }

    /** layoutAccordingTo(layoutNode): its body is not in the tree. */
    @Override
    public Object apply(Object placementScope) {
        throw new UnsupportedOperationException("PlaceChildrenBlock.apply: AndroidViewHolder's layout of the held view is not in the tree");
    }
}
