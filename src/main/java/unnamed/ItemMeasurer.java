package unnamed;

/** Compose's LazyGridMeasuredItemProvider (R8 name) as SwitchedLambda case 27 calls it: measures one item. */
public abstract class ItemMeasurer {
    public Object layoutProps;

    public abstract Object measureItem(int index, long constraints, int lane, int span, Object layoutProps);
}
