/*
 * Lists four overflow handling modes; their declared order fixes their ordinal values.
 */
package unnamed;

public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;
}
