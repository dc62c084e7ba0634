package unnamed;

/** Base of kotlin's string-to-number helpers; declares nothing. */
public abstract class StringConversionsBase {
}
