/*
 * Callback receiving the owner whose state changed, together with a boolean state.
 */
package unnamed;

public interface StateListener2 {
    void onStateChanged(StateOwner owner, boolean state);
}
