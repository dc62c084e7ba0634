/*
 * Three tab parts; ordinal() and values() follow this declaration order.
 */
package unnamed;

public enum TabComponent {
    Tabs,
    Indicator,
    Separator
}
