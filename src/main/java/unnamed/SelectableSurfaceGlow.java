/*
 * Immutable set of six Colors values, one per surface state: plain, focused, pressed, selected,
 * focused and selected, pressed and selected. equals, hashCode and toString all walk the fields in
 * constructor order, so a new state must be added to all three.
 */
package unnamed;

public final class SelectableSurfaceGlow {
    /**
     * Fields are declared alphabetically; the constructor takes them in glow, focused, pressed,
     * selected, focusedSelected, pressedSelected order.
     */
    public final Colors focusedGlow;
    public final Colors focusedSelectedGlow;
    public final Colors glow;
    public final Colors pressedGlow;
    public final Colors pressedSelectedGlow;
    public final Colors selectedGlow;

    public SelectableSurfaceGlow(Colors glow, Colors focusedGlow, Colors pressedGlow, Colors selectedGlow, Colors focusedSelectedGlow, Colors pressedSelectedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
        this.selectedGlow = selectedGlow;
        this.focusedSelectedGlow = focusedSelectedGlow;
        this.pressedSelectedGlow = pressedSelectedGlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class rather than instanceof, then compares each field through
        // Objects2.areEqual.
        if (other == null || !SelectableSurfaceGlow.class.equals(other.getClass())) {
            return false;
        }
        if (!Objects2.areEqual(this.glow, ((SelectableSurfaceGlow) other).glow)) {
            return false;
        }
        if (!Objects2.areEqual(this.focusedGlow, ((SelectableSurfaceGlow) other).focusedGlow)) {
            return false;
        }
        if (!Objects2.areEqual(this.pressedGlow, ((SelectableSurfaceGlow) other).pressedGlow)) {
            return false;
        }
        if (!Objects2.areEqual(this.selectedGlow, ((SelectableSurfaceGlow) other).selectedGlow)) {
            return false;
        }
        if (!Objects2.areEqual(this.focusedSelectedGlow, ((SelectableSurfaceGlow) other).focusedSelectedGlow)) {
            return false;
        }
        if (!Objects2.areEqual(this.pressedSelectedGlow, ((SelectableSurfaceGlow) other).pressedSelectedGlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold starting from glow: glow·31 + focusedGlow, then ·31 + pressedGlow,
        // and so on to pressedSelectedGlow. It calls hashCode on every field, so each must be
        // non-null.
        return this.pressedSelectedGlow.hashCode() + ((this.focusedSelectedGlow.hashCode() + ((this.selectedGlow.hashCode() + ((this.pressedGlow.hashCode() + ((this.focusedGlow.hashCode() + (this.glow.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectableSurfaceGlow(glow=" + this.glow + ", focusedGlow=" + this.focusedGlow + ",pressedGlow=" + this.pressedGlow + ", selectedGlow=" + this.selectedGlow + ",focusedSelectedGlow=" + this.focusedSelectedGlow + ", pressedSelectedGlow=" + this.pressedSelectedGlow + ")";
    }
}
