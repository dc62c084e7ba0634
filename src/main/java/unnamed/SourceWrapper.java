/*
 * ProtoMessageHolder subclass that only forwards its message to the base constructor.
 */
package unnamed;

public final class SourceWrapper extends ProtoMessageHolder {
    public SourceWrapper(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
