/*
 * Holds an id source. nextId is one counter shared by all instances, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public static final AtomicLong nextId = new AtomicLong(0);
    public final IdSource source;
     public IdGenerator(IdSource type) {
        this.source = type;
     }
}
