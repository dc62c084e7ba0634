/*
 * Message type with one text field, set to the empty string by default, whose shared default
 * instance is registered with ProtoMessageBase when the class loads. dynamicMethod returns one of
 * several objects based on a request number.
 */
package unnamed;

public final class TextMessage extends ProtoMessageBase
{
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField;
    private String text;
    
    static {
        DEFAULT_INSTANCE = new TextMessage();
        ProtoMessageBase.registerDefault(TextMessage.class, TextMessage.DEFAULT_INSTANCE);
    }
    
    public TextMessage() {
        super();
        text = "";
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // n is shifted down by one, so requests 1, 3, 4, 5 and 6 reach cases 0, 2, 3, 4 and 5.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return TextMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ScopeWrapper(TextMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextMessage();
            }
            case 2: {
                return new l67(TextMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
