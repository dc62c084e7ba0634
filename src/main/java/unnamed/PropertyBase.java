/*
 * Keeps, final and unchanged, what a property reference is built from: the bound receiver, the
 * declaring class, the property's name and JVM signature, and the flags.
 */
package unnamed;

/** kotlin PropertyReference base: receiver, owner class, name, signature and flags. */
public abstract class PropertyBase {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
