package unnamed;

/** firebase-encoders' FieldDescriptor, as the datatransport copies name it: a field of an encoded message, by name. */
public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
