/*
 * A node with an id and a sequence number that owns two child lists, leaf atoms and nested
 * containers. The lists are searched by id and printed together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends AtomNode {

    public final long sequence;

    public final ArrayList leaves;

    public final ArrayList containers;

    public ContainerNode(int id, long sequence) {
        super(id);
        this.sequence = sequence;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan returning the first container whose id matches, or null. If ids repeat, later
     * duplicates are never returned.
     */
    public final ContainerNode findContainer(final int id) {
        ArrayList list = this.containers;
        int n = list.size();
        for (int i = 0; i < n; i++) {
            Object element = list.get(i);
            ContainerNode it = (ContainerNode) element;
            if (it.id == id) {
                return (ContainerNode) element;
            }
        }
        return null;
    }

    /**
     * Same first-match scan over the leaves. The raw list means an element of another type would
     * fail the cast with a ClassCastException.
     */
    public final LeafAtom findLeaf(final int id) {
        ArrayList list = this.leaves;
        int n = list.size();
        for (int i = 0; i < n; i++) {
            Object element = list.get(i);
            LeafAtom it = (LeafAtom) element;
            if (it.id == id) {
                return (LeafAtom) element;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.leaves;
        ArrayList arrayList2 = this.containers;
        return AtomNode.makePrint(this.id) + " leaves: " + Arrays.toString(arrayList.toArray()) + " containers: " + Arrays.toString(arrayList2.toArray());
    }
}
