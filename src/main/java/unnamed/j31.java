package unnamed;

/** Marker the serialization plugin puts on generated $serializer classes (R8 name). */
public @interface j31 {
}
