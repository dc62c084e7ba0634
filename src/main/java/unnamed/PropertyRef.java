/*
 * Abstract subclass passing all five constructor arguments unchanged to PropertyBase.
 */
package unnamed;

public abstract class PropertyRef extends PropertyBase {
    public PropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
