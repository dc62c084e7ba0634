/*
 * Mutable record of one screen: id, owner, bounds, and current and target ScreenState. The two
 * filling constructors start both states at RESUMED; the three-argument one marks the entry
 * transient and ignores its top argument. The no-argument constructor leaves every field at its
 * default.
 */
package unnamed;

public final class ScreenEntry {
    public int id;
    public ScreenOwner owner;
    public boolean isTransient;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public ScreenState currentState;
    public ScreenState targetState;

    public ScreenEntry(int id, ScreenOwner owner, int top) {
        super();
        this.id = id;
        this.owner = owner;
        this.isTransient = true;
        ScreenState target = ScreenState.RESUMED;
        this.currentState = target;
        this.targetState = target;
    }

    public ScreenEntry(int id, ScreenOwner owner) {
        super();
        this.id = id;
        this.owner = owner;
        this.isTransient = false;
        ScreenState target = ScreenState.RESUMED;
        this.currentState = target;
        this.targetState = target;
    }

    public ScreenEntry() {
    }
}
