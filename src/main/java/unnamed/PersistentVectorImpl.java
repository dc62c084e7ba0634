/*
 * An immutable list of more than 32 elements, stored as a trie of 32-slot arrays plus a separate
 * tail array that holds the last 1 to 32 elements. shift is the bit offset of the root level and
 * grows by 5 per level; 0 means the root is itself a single leaf. Every change copies only the
 * arrays on the path it touches and returns a new instance that shares the rest. Bulk removal and
 * builder() hand the arrays to PersistentVector2 instead.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVectorImpl extends PersistentListBase {
    public final int shift;
    public final Object[] root;
    public final Object[] tail;
    public final int size;

    public PersistentVectorImpl(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Sizes of 32 or less are rejected, because tailOffset would then be 0 and the trie empty.
        if (!(getSize() > 32)) {
            ConcurrentUtils.fail("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        int tailLength = tail.length;
    }

    /**
     * Inserts element at index and shifts later trie elements right by one. The element pushed out
     * of each leaf's last slot travels in holder to the front of the next leaf, and the one pushed
     * out of the final leaf stays in holder for the caller.
     */
    public static Object[] assocTrie(Object[] node, int shift, int index, Object element, ValueHolder holder) {
        int slot = ByteUtil.indexSegment(index, shift);
        if (shift != 0) {
            Object[] copy = Arrays.copyOf(node, 32);
            Object child = copy[slot];
            copy[slot] = assocTrie((Object[]) child, shift - 5, index, element, holder);
            slot++;
            // Later non-empty siblings each take the carried element at their front, passing their
            // own last element on.
            while (slot < 32 && copy[slot] != null) {
                Object next = node[slot];
                copy[slot] = assocTrie((Object[]) next, shift - 5, 0, holder.value, holder);
                slot++;
            }
            return copy;
        }
        // A leaf copy starting at slot 0 is fully overwritten, so a blank array serves instead of
        // a copy.
        Object[] leafCopy = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
        ArrayUtils.copyRange(slot + 1, slot, 31, node, leafCopy);
        holder.value = node[31];
        leafCopy[slot] = element;
        return leafCopy;
    }

    /**
     * Replaces one element by copying each node on the root-to-leaf path, leaving all siblings
     * shared.
     */
    public static Object[] assocNode(int shift, int index, Object element, Object[] node) {
        Object[] copy = Arrays.copyOf(node, 32);
        int slot = ByteUtil.indexSegment(index, shift);
        if (shift == 0) {
            copy[slot] = element;
            return copy;
        }
        Object child = copy[slot];
        copy[slot] = assocNode(shift - 5, index, element, (Object[]) child);
        return copy;
    }

    /**
     * index is relative to the start of the tail, and newRoot is already updated by the caller.
     */
    public final PersistentVectorImpl insertIntoTail(int index, Object element, Object[] newRoot) {
        int tailOffset = tailOffset();
        int tailSize = getSize() - tailOffset;
        Object[] oldTail = this.tail;
        Object[] newTail = Arrays.copyOf(oldTail, 32);
        if (tailSize < 32) {
            ArrayUtils.copyRange(index + 1, index, tailSize, oldTail, newTail);
            newTail[index] = element;
            return new PersistentVectorImpl(newRoot, newTail, getSize() + 1, this.shift);
        }
        // Example: a 64-element vector has a full tail. Inserting at tail position 5 spills the
        // old last element into a new one-element tail and pushes the full tail into the trie,
        // giving 65 elements.
        Object lastElement = oldTail[31];
        ArrayUtils.copyRange(index + 1, index, tailSize - 1, oldTail, newTail);
        newTail[index] = element;
        Object[] overflowTail = new Object[32];
        overflowTail[0] = lastElement;
        return pushTailRoot(newRoot, newTail, overflowTail);
    }

    /**
     * Places tailNode on the path of index getSize()-1, the old last element, creating missing
     * nodes as empty arrays; shift 5 is the level whose children are leaves.
     */
    public final Object[] newPath(int shift, Object[] node, Object[] tailNode) {
        Object[] copy;
        int slot = ByteUtil.indexSegment(getSize() - 1, shift);
        if (node != null) {
            copy = Arrays.copyOf(node, 32);
        } else {
            copy = new Object[32];
        }
        if (shift == 5) {
            copy[slot] = tailNode;
            return copy;
        }
        copy[slot] = newPath(shift - 5, (Object[]) copy[slot], tailNode);
        return copy;
    }

    public final PersistentVectorImpl pushTailRoot(Object[] rootNode, Object[] fullTail, Object[] newTail) {
        int newShift;
        int size = getSize();
        int oldShift = this.shift;
        Object[] newRoot;
        // Grow the tree by one level when the root is full.
        if ((size >> 5) > (1 << oldShift)) {
            newRoot = new Object[32];
            newRoot[0] = rootNode;
            newShift = oldShift + 5;
            newRoot = newPath(newShift, newRoot, fullTail);
        } else {
            newShift = oldShift;
            newRoot = newPath(oldShift, rootNode, fullTail);
        }
        return new PersistentVectorImpl(newRoot, newTail, getSize() + 1, newShift);
    }

    /**
     * Removes the leaf on index's path and hands it out through holder; a node left with no
     * children returns null, so its parent drops it too.
     */
    public static Object[] popTrie(Object[] node, int shift, int index, ValueHolder holder) {
        int slot = ByteUtil.indexSegment(index, shift);
        Object[] poppedChild = null;
        if (shift == 5) {
            holder.value = node[slot];
        } else {
            Object child = node[slot];
            poppedChild = popTrie((Object[]) child, shift - 5, index, holder);
        }
        // Slot 0 with nothing left below means this node held only the removed leaf.
        if (poppedChild == null && slot == 0) {
            return null;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[slot] = poppedChild;
        return copy;
    }

    /**
     * Removes tail position tailIndex. While the tail keeps other elements, only the tail is
     * copied; when its single element goes, the trie's last leaf becomes the new tail.
     */
    public final PersistentListBase sliceTrie(Object[] rootNode, int tailOffset, int rootShift, int tailIndex) {
        int tailSize = getSize() - tailOffset;
        if (tailSize != 1) {
            Object[] oldTail = this.tail;
            Object[] newTail = Arrays.copyOf(oldTail, 32);
            if (tailIndex < tailSize - 1) {
                ArrayUtils.copyRange(tailIndex, tailIndex + 1, tailSize, oldTail, newTail);
            }
            newTail[tailSize - 1] = null;
            // tailOffset + tailSize is the old size, so the result is one element shorter.
            return new PersistentVectorImpl(rootNode, newTail, (tailOffset + tailSize) - 1, rootShift);
        }
        // With a leaf root, the remaining 32 elements fit in a TailOnlyVector.
        if (rootShift == 0) {
            if (rootNode.length == 33) {
                rootNode = Arrays.copyOf(rootNode, 32);
            }
            return new TailOnlyVector(rootNode);
        }
        ValueHolder holder = new ValueHolder((Object) null);
        Object[] poppedRoot = popTrie(rootNode, rootShift, tailOffset - 1, holder);
        Object lastLeafValue = holder.value;
        Object[] lastLeaf = (Object[]) lastLeafValue;
        // A root left with one child is replaced by that child, lowering the height by one level.
        if (poppedRoot[1] == null) {
            Object onlyChild = poppedRoot[0];
            return new PersistentVectorImpl((Object[]) onlyChild, lastLeaf, tailOffset, rootShift - 5);
        }
        return new PersistentVectorImpl(poppedRoot, lastLeaf, tailOffset, rootShift);
    }

    /**
     * Removes index from the trie by shifting later elements left. holder starts as the tail's
     * first element; each leaf takes the carried value into slot 31 and gives up the element at
     * its slot, so the removed element ends up in holder.
     */
    public final Object[] shiftTrie(Object[] node, int shift, int index, ValueHolder holder) {
        Object[] copy;
        int slot = ByteUtil.indexSegment(index, shift);
        int lastSlot = 31;
        if (shift != 0) {
            if (node[31] == null) {
                // A partly filled node is walked only up to the slot holding the trie's last
                // element, at tailOffset()-1.
                lastSlot = ByteUtil.indexSegment(tailOffset() - 1, shift);
            }
            Object[] nodeCopy = Arrays.copyOf(node, 32);
            // Children go right to left, so each child's first element lands in the last slot of
            // its left neighbour.
            for (int i = lastSlot; i >= slot + 1; i--) {
                Object child = nodeCopy[i];
                nodeCopy[i] = shiftTrie((Object[]) child, shift - 5, 0, holder);
            }
            Object child = nodeCopy[slot];
            nodeCopy[slot] = shiftTrie((Object[]) child, shift - 5, index, holder);
            return nodeCopy;
        }
        if (slot == 0) {
            copy = new Object[32];
        } else {
            copy = Arrays.copyOf(node, 32);
        }
        ArrayUtils.copyRange(slot, slot + 1, 32, node, copy);
        copy[31] = holder.value;
        holder.value = node[slot];
        return copy;
    }

    // Index of the first element that is stored in the tail.
    public final int tailOffset() {
        // Example: sizes 33 to 64 give 32 and size 65 gives 64, so the tail always holds 1 to 32
        // elements.
        return (getSize() - 1) & -32;
    }

    @Override
    public final PersistentListBase insert(int index, Object element) {
        int size = getSize();
        IndexChecks.checkPositionIndex(index, size);
        // Inserting at position size is an append.
        if (index == size) {
            return append(element);
        }
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        if (index >= tailOffset) {
            return insertIntoTail(index - tailOffset, element, rootNode);
        }
        // An insert inside the trie pushes out the trie's last element, which becomes the new
        // first tail element.
        ValueHolder holder = new ValueHolder((Object) null);
        Object[] newRoot = assocTrie(rootNode, this.shift, index, element, holder);
        return insertIntoTail(0, holder.value, newRoot);
    }

    @Override
    public final PersistentListBase append(Object element) {
        int tailOffset = tailOffset();
        int size = getSize();
        int tailSize = size - tailOffset;
        Object[] rootNode = this.root;
        Object[] oldTail = this.tail;
        // A full tail, as at size 64, moves into the trie, and the element starts a new tail.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(oldTail, 32);
            newTail[tailSize] = element;
            return new PersistentVectorImpl(rootNode, newTail, size + 1, this.shift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return pushTailRoot(rootNode, oldTail, newTail);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, getSize());
        // Tail elements are read directly; other indexes walk down one level per 5 bits of shift
        // to their leaf.
        if (tailOffset() <= index) {
            return this.tail[index & 31];
        }
        Object[] node = this.root;
        for (int level = this.shift; level > 0; level -= 5) {
            Object child = node[ByteUtil.indexSegment(index, level)];
            node = (Object[]) child;
        }
        return node[index & 31];
    }

    @Override
    public final PersistentListBase removeIf(TrackListEvent predicate) {
        Object[] tailNode = this.tail;
        int rootShift = this.shift;
        Object[] rootNode = this.root;
        // Bulk removal runs on a mutable builder seeded with this vector's arrays, then builds a
        // new list.
        PersistentVector2 persistentVectorBuilder = new PersistentVector2(this, rootNode, tailNode, rootShift);
        persistentVectorBuilder.removeAllWhere(predicate);
        return persistentVectorBuilder.build();
    }

    @Override
    public final PersistentListBase removeAt(int index) {
        IndexChecks.checkElementIndex(index, getSize());
        int tailOffset = tailOffset();
        int rootShift = this.shift;
        Object[] rootNode = this.root;
        if (index >= tailOffset) {
            return sliceTrie(rootNode, tailOffset, rootShift, index - tailOffset);
        }
        // tail[0] moves into the trie's last slot to fill the gap, so sliceTrie then removes it
        // from tail position 0.
        return sliceTrie(shiftTrie(rootNode, rootShift, index, new ValueHolder(this.tail[0])), tailOffset, rootShift, 0);
    }

    @Override
    public final PersistentListBase set(int index, Object element) {
        int size = getSize();
        IndexChecks.checkElementIndex(index, size);
        int tailOffset = tailOffset();
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        int rootShift = this.shift;
        // Size and shift never change; only the tail or the root-to-leaf path is copied.
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(tailNode, 32);
            newTail[index & 31] = element;
            return new PersistentVectorImpl(rootNode, newTail, size, rootShift);
        }
        return new PersistentVectorImpl(assocNode(rootShift, index, element, rootNode), tailNode, size, rootShift);
    }

    @Override
    public final ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, getSize());
        // The third argument is the number of trie levels; for example, shift 5 gives 2.
        return new ChunkedIterator(index, getSize(), (this.shift / 5) + 1, this.root, this.tail);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final PersistentVector2 builder() {
        return new PersistentVector2(this, this.root, this.tail, this.shift);
    }
}
