/*
 * Carries a UI event that toggles one panel. Two events are equal when they refer to the same
 * Panel instance, because the comparison is by reference rather than by equals.
 */
package unnamed;

public final class PanelToggle implements UiEvent {
    public final Panel panel;

    public PanelToggle(Panel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PanelToggle) && this.panel == ((PanelToggle) obj).panel;
    }

    @Override
    public final int hashCode() {
        return this.panel.hashCode();
    }

    @Override
    public final String toString() {
        return "PanelToggle(panel=" + this.panel + ")";
    }
}
