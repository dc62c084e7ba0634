/*
 * Orders the nodes of a tree by reading position. collect flattens the tree into kept nodes; for
 * each grouped node it orders the subtree separately through a recursive buildOrder and stores
 * that list under the node's id. buildOrder bands the flat list into rows by vertical overlap,
 * sorts the rows and the nodes within each row by layout direction, applies a last whole-list
 * sort, and splices each group's list in after its owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PathSorter {

    /**
     * Index 0 sorts right to left and index 1 left to right; each wraps the direction order in two
     * CompositeComparator layers.
     */
    public static final Comparator[] COMPARATORS;
    public static final OperationDispatcher EMPTY_NODE;


    static {
        Comparator acomparator[] = new Comparator[2];
        for(int i = 0; i < 2; i++) {
            OrderComparator order = i == 0 ? OrderComparator.RIGHT_TO_LEFT : OrderComparator.LEFT_TO_RIGHT;
            CompositeComparator inner = new CompositeComparator(5, order);
            acomparator[i] = new CompositeComparator(6, inner);
        }
        COMPARATORS = acomparator;
        EMPTY_NODE = new OperationDispatcher(2);
    }

    public static final ArrayList buildOrder(AccessNode node, Selector selector, Selector togroupSelector, List children) {
        IntStore layout = Defaults4.DEFAULT_INSTANCE;
        IntKeyMap map = new IntKeyMap();
        ArrayList flatList = new ArrayList();
        for(int i = 0, j = children.size(); i < j; i++) {
            collect((AccessNode) children.get(i), flatList, selector, togroupSelector, map);
        }
        // The direction comes from the parent node's layout and later selects the within-row
        // comparator.
        boolean isRight = node.layout.direction == Direction.Rtl;
        ArrayList rangeStacks = new ArrayList(flatList.size() / 2);
        for(int l = 0, i1 = flatList.size() - 1; l <= i1; l++) {
            AccessNode n = (AccessNode) flatList.get(l);
            boolean flag1 = false;
            // the first node always opens a new row
            if(l != 0) {
                float top = n.bounds().top;
                float bottom = n.bounds().bottom;
                // A node with zero or negative height never joins a row, and no node joins a row
                // whose band is already empty.
                boolean empty = top >= bottom;
                for(int k1 = 0, j1 = rangeStacks.size() - 1; k1 <= j1; k1++) {
                    Rect2 rect1 = (Rect2) ((NamedColor) rangeStacks.get(k1)).first;
                    float d3 = rect1.top;
                    float d4 = rect1.bottom;
                    // Joins the first row whose vertical band overlaps the node's, shrinking the
                    // row to the overlap. E.g. a row from 0 to 100 and a node from 50 to 150
                    // overlap since 50 < 100, so the row becomes 50 to 100 and later nodes must
                    // overlap that narrower band.
                    if(!empty && !(d3 >= d4) && Math.max(top, d3) < Math.min(bottom, d4)) {
                        Rect2 rect2 = new Rect2(Math.max(rect1.left, 0.0F), Math.max(rect1.top, top),
                                Math.min(rect1.right, Float.POSITIVE_INFINITY), Math.min(d4, bottom));
                        rangeStacks.set(k1, new NamedColor(rect2, ((NamedColor) rangeStacks.get(k1)).second));
                        ((List) ((NamedColor) rangeStacks.get(k1)).second).add(n);
                        flag1 = true;
                        break;
                    }
                }
            }
            // With no overlapping row, the node starts a new row with its own bounds.
            if(!flag1) {
                Rect2 n2 = n.bounds();
                rangeStacks.add(new NamedColor(n2, Objects2.arrayListOf(new AccessNode[] {
                    n
                })));
            }
        }

        // Rows are ordered by FLOAT_KEY_ORDER, then each row's nodes by the direction comparator,
        // and the rows are concatenated; SimpleComparator(16) then sorts the whole list.
        CollectionsKt.sortWith(rangeStacks, OrderComparator.FLOAT_KEY_ORDER);
        ArrayList arraylist4 = new ArrayList();
        Comparator comparator = COMPARATORS[isRight ? 0 : 1];
        int k = 0;
        int l1 = rangeStacks.size();
        while(k < l1) {
            NamedColor group = (NamedColor) rangeStacks.get(k);
            CollectionsKt.sortWith((List) group.second, comparator);
            arraylist4.addAll((Collection) group.second);
            k++;
        }
        CollectionsKt.sortWith(arraylist4, new SimpleComparator(16));
        // Splices each grouped node's sub-order in right after it, or in its place when
        // togroupSelector rejects it, then skips past the inserted nodes. E.g. an owner at index 2
        // with a three-node list is kept, i2 becomes 3, the nodes fill 3 to 5, and i2 moves to 6.
        for(int i2 = 0; i2 <= arraylist4.size() - 1;) {
            AccessNode n4 = (AccessNode) arraylist4.get(i2);
            List list1 = (List) map.get(n4.id);
            if(list1 == null) {
                i2++;
                continue;
            }
            if(!(Boolean) togroupSelector.select(arraylist4.get(i2))) {
                arraylist4.remove(i2);
            } else {
                i2++;
            }
            arraylist4.addAll(i2, list1);
            i2 += list1.size();
        }

        return arraylist4;
    }

    /**
     * filter must pass for any node to be kept. selector admits ungrouped nodes, and a node
     * flagged isGroup (false when absent) skips that check. A grouped node's children are ordered
     * separately into map under its id instead of being flattened here.
     */
    public static final void collect(AccessNode node, ArrayList list, Selector filter, Selector selector, IntKeyMap map) {
        NodeConfig props = node.config;
        ColorKey parent = ColorDefaults.isGroup;
        Object value = props.values.get(parent);
        boolean grouped = (Boolean) (value == null ? Boolean.FALSE : value);
        if ((grouped || (Boolean) selector.select(node)) && (Boolean) filter.select(node)) {
            list.add(node);
        }
        if(grouped) {
            map.put(node.id, buildOrder(node, filter, selector, AccessNode.children(7, node)));
            return;
        }
        List next = AccessNode.children(7, node);
        for(int i = 0, j = next.size(); i < j; i++) {
            collect((AccessNode) next.get(i), list, filter, selector, map);
        }
    }

}
