package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int state (kotlinx's atomicfu AtomicInt, R8 name). */
public final class AtomicState extends AtomicInteger {
    public AtomicState(int initial) {
        super(initial);
    }
}
