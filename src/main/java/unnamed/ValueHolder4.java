/*
 * Base class holding one value, fixed at construction, for subclasses to read.
 */
package unnamed;

public abstract class ValueHolder4 {

    public final Object value;

    public ValueHolder4(Object obj) {
        this.value = obj;
    }

}
