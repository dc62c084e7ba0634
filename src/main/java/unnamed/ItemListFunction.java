/*
 * One function class whose behavior is fixed by the variant number: variant 0 places every stored
 * DrawParams on a canvas, and the others read one list element by index.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListFunction implements Transform {
    public final int variant;
    public final ArrayList item;

    public ItemListFunction(int i, ArrayList arrayList) {
        this.variant = i;
        this.item = arrayList;
    }

    @Override // unnamed.Transform
    public final Object apply(Object item) {
        switch (this.variant) {
            case 0:
                CanvasOps canvasOps = (CanvasOps) item;
                // Places the items in list order, each at offset (0, 0); an empty list places
                // nothing, and the unit value is returned either way.
                int lastIndex = this.item.size() - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        CanvasOps.place(canvasOps, (DrawParams) this.item.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // The argument is a Number used as the index; an index outside the list makes
                // ArrayList.get throw, and otherwise null is returned.
                this.item.get(((Number) item).intValue());
                return null;
        }
    }
}
