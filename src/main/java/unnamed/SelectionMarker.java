/*
 * Three constants, Cursor, SelectionStart and SelectionEnd, with no further state.
 */
package unnamed;

public enum SelectionMarker {
    Cursor,
    SelectionStart,
    SelectionEnd;

    SelectionMarker() {
    }
}
