package unnamed;

/** Marker the serialization plugin puts on generated $serializer classes. */
public @interface Generated {
}
