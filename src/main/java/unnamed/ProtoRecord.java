/*
 * Protocol-buffer message type with an integer revision, a list of entries and a text label. One
 * default instance is created when the class loads and is registered with ProtoMessageBase.
 * dynamicMethod uses a method code to return that instance, a fresh instance, a ScopeWrapper
 * around the default, or the schema info.
 */
package unnamed;

/**
 * Protocol buffer message.
 */
public final class ProtoRecord extends ProtoMessageBase {
    private int flags;

    private int revision_;

    private FixedSizeList entries_;

    private String label_;

    public ProtoRecord() {
        this.entries_ = ProtoArrayList.EMPTY;
        this.label_ = "";
    }

    private static final ProtoRecord DEFAULT_INSTANCE;

    static {
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        // Registration follows the assignment of DEFAULT_INSTANCE, so lookups by class find the
        // same object that dynamicMethod hands out.
        ProtoMessageBase.registerDefaultInstance(ProtoRecord.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one before matching: code 1 returns the byte 1, code 3 the
        // RawMessageInfo, code 4 a new message, code 5 a ScopeWrapper and code 6 the default
        // instance. Code 2 and every other code fall to default.
        switch (method - 1) {
            case 5:
                return ProtoRecord.DEFAULT_INSTANCE;
            case 4:
                return new ScopeWrapper(ProtoRecord.DEFAULT_INSTANCE);
            case 3:
                return new ProtoRecord();
            case 2:
                Object[] info = new Object[]{
                        "",
                        "",
                        "",
                        ""
                };
                ProtoRecord defaultInstance = ProtoRecord.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", info);
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }
}
