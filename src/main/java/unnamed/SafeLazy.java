/*
 * Computes a value on the first getValue call by running the initializer, then publishes it with a
 * compare-and-set on _value so that callers who lose the race return the stored value. toString
 * reports a value that is not yet set without running the initializer.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable
{
    public static final AtomicReferenceFieldUpdater valueUpdater;
    public volatile Object _value;
    public volatile ActionCompletion initializer;
    
    @Override
    public final Object getValue() {
        final Object value = _value;
        final Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        final ActionCompletion initializer = this.initializer;
        if (initializer != null) {
            final Object run = initializer.run();
            final AtomicReferenceFieldUpdater valueUpdater = SafeLazy.valueUpdater;
            while (true) {
                // A thread that loses the race may already have run the initializer, but it
                // returns the stored value rather than its own result.
                while (!valueUpdater.compareAndSet(this, uninitialized, run)) {
                    if (valueUpdater.get(this) != uninitialized) {
                        return _value;
                    }
                }
                // Clearing the initializer after a successful publish releases whatever it
                // references.
                this.initializer = null;
                return run;
            }
        }
        return _value;
    }
    
    @Override
    public final String toString() {
        if (_value != Uninitialized.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
    
    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "");
    }
}
