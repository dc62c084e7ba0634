/*
 * Declares an empty class with no fields, methods or state.
 */
package unnamed;

public final class PipeWriterCompanion {
}
