package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * kotlin's AbstractIterator as the copies extend it: computeNext either sets nextValue and state 1
 * (ready) or state 2 (done); 0 is not ready, 3 failed.
 */
public abstract class ComputingIterator implements Iterator {
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        switch (this.state) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                throw new IllegalArgumentException("Failed requirement.");
            default:
                this.state = 3;
                computeNext();
                return this.state == 1;
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
