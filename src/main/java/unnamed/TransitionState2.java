/*
 * Three transition states, whose ordinals follow the declaration order: before entering, visible,
 * and after exiting.
 */
package unnamed;

public enum TransitionState2 {
    PreEnter,
    Visible,
    PostExit
}
