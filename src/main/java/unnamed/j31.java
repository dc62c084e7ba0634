package unnamed;

/** Marks a generated $serializer class (kotlin.Deprecated(HIDDEN) in Kotlin: not for direct use). */
public @interface j31 {
}
