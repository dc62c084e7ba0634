/*
 * Subclass of ProtoMessageBuilder that adds nothing; its constructor only forwards the base
 * source.
 */
package unnamed;

public final class RequestWrapper extends ProtoMessageBuilder {
    public RequestWrapper(ProtoMessageBase baseBodySource) {
        super(baseBodySource);
    }
}
