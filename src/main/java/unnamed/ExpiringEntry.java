/*
 * A cache entry that also carries a binary min-heap of DelayedTask in items[0..size). Each task
 * stores its own array position and a back reference to this heap. add appends a task and sifts it
 * up. removeAt fills the hole with the last task and sifts in whichever direction restores order.
 * swap keeps every task's index equal to its slot, so a task can be removed by its stored index.
 */
package unnamed;

public final class ExpiringEntry extends CacheEntry {
    public long lastAccessTime;

    // kotlinx.coroutines' ThreadSafeHeap of delayed tasks: a binary min-heap by time, guarded by this.
    public DelayedTask[] items;
    public int size;

    public final void add(DelayedTask task) {
        task.setHeap(this);
        DelayedTask[] heap = this.items;
        if (heap == null) {
            // The array is created lazily with room for 4 and doubled whenever it is full: 4, 8,
            // 16.
            heap = new DelayedTask[4];
            this.items = heap;
        } else if (this.size >= heap.length) {
            heap = java.util.Arrays.copyOf(heap, this.size * 2);
            this.items = heap;
        }
        int index = this.size++;
        heap[index] = task;
        task.index = index;
        siftUpFrom(index);
    }

    public final DelayedTask removeAt(int index) {
        DelayedTask[] heap = this.items;
        // index must be below the old size. Example: size 5, removeAt(1). Size becomes 4, slots 1
        // and 4 swap, the moved task is sifted, and the removed task, now at slot 4, is detached
        // and its slot nulled.
        this.size--;
        if (index < this.size) {
            swap(index, this.size);
            int parent = (index - 1) / 2;
            // Only one direction is needed: up if the moved task is smaller than its new parent,
            // otherwise down.
            if (index > 0 && heap[index].compareTo(heap[parent]) < 0) {
                swap(index, parent);
                siftUpFrom(parent);
            } else {
                siftDownFrom(index);
            }
        }
        DelayedTask removed = heap[this.size];
        removed.setHeap(null);
        removed.index = -1;
        heap[this.size] = null;
        return removed;
    }

    private void siftUpFrom(int index) {
        DelayedTask[] heap = this.items;
        while (index > 0) {
            int parent = (index - 1) / 2;
            if (heap[parent].compareTo(heap[index]) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDownFrom(int index) {
        DelayedTask[] heap = this.items;
        while (true) {
            int child = 2 * index + 1;
            if (child >= this.size) {
                return;
            }
            if (child + 1 < this.size && heap[child + 1].compareTo(heap[child]) < 0) {
                child++;
            }
            if (heap[index].compareTo(heap[child]) <= 0) {
                return;
            }
            swap(index, child);
            index = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask[] heap = this.items;
        DelayedTask first = heap[j];
        DelayedTask second = heap[i];
        heap[i] = first;
        heap[j] = second;
        first.index = i;
        second.index = j;
    }
}
