package unnamed;

/** firebase-encoders' FieldDescriptor under its R8 name: a field of an encoded message, by name. */
public final class sn1 {
    public final String name;

    public sn1(String name) {
        this.name = name;
    }

    public static sn1 a(String name) {
        return new sn1(name);
    }
}
