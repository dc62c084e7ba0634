/*
 * Four states; ordinal() and values() follow this declaration order.
 */
package unnamed;

public enum ReferenceState {
    UNUSED,
    CLEAN,
    SINGLE,
    MULTIPLE
}
