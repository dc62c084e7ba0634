package unnamed;

import java.util.Map;

/** firebase-encoders' FieldDescriptor: a field's name and its properties (e.g. its protobuf tag), by annotation type. */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
