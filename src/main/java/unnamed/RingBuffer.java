/*
 * Fixed-size byte ring guarded by one ReentrantLock. writePos and readPos count bytes since
 * creation and never wrap; a position maps to buffer index position % capacity. The buffer always
 * holds the bytes for positions writePos - capacity through writePos. write copies in as much as
 * fits, setReadPosition moves the reader within that window, and finish closes both sides.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class RingBuffer {
    public long writePos;
    public long readPos;
    public boolean writeClosed;
    public boolean closed;
    public final int capacity;
    public final byte[] buffer;
    public final ReentrantLock lock;
    public final Condition notEmpty;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        if (capacity <= 0) {
            Preconditions3.fail("Ring braucht Kapazität");
        }
        this.buffer = new byte[capacity];
        this.lock = new ReentrantLock();
        this.notEmpty = lock.newCondition();
    }

    public final boolean setReadPosition(long pos) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                return false;
            }
            // Only positions in the retained window are valid; for example, capacity 8 and
            // writePos 20 allow 12 through 20, because older bytes have been overwritten.
            var start = Math.max(0L, this.writePos - this.capacity);
            if (pos < start || pos > this.writePos) {
                return false;
            }
            this.readPos = pos;
            this.notEmpty.signalAll();
            return true;
        } finally {
            lock.unlock();
        }
    }

    public final void finish() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.closed = true;
            this.writeClosed = true;
            // Setting readPos to writePos makes size report 0, and the closed flags make later
            // writes return 0 and setReadPosition return false.
            this.readPos = this.writePos;
            this.notEmpty.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public final int write(byte[] data, int offset, int length) {
        int cap = this.capacity;
        if (length <= 0) {
            return 0;
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            int result;
            if (this.writeClosed || this.closed) {
                result = 0;
            } else {
                // writePos - readPos never exceeds capacity, so the cast is exact, and limiting
                // the copy to free space keeps unread bytes from being overwritten.
                var free = cap - (int) (this.writePos - this.readPos);
                var count = Math.min(free, length);
                if (count <= 0) {
                    result = 0;
                } else {
                    var wp = (int) (this.writePos % cap);
                    var copied = count;
                    var srcOffset = offset;
                    // Copy in at most two chunks, wrapping at the end of the buffer
                    while (copied > 0) {
                        // Example: capacity 8, writePos 14, readPos 10 and length 6 give free 4
                        // and count 4. The copy fills indices 6 and 7, wraps to fill 0 and 1, and
                        // writePos becomes 18.
                        var chunk = Math.min(copied, cap - wp);
                        System.arraycopy(data, srcOffset, this.buffer, wp, chunk);
                        wp = (wp + chunk) % cap;
                        srcOffset += chunk;
                        copied -= chunk;
                    }
                    this.writePos += count;
                    this.notEmpty.signalAll();
                    result = count;
                }
            }
            return result;
        } finally {
            lock.unlock();
        }
    }

    public final int size() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            var wp = this.writePos;
            var rp = this.readPos;
            return (int) (wp - rp);
        } finally {
            lock.unlock();
        }
    }
}
