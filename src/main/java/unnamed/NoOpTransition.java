/*
 * Shared single instance of a Transition subclass that declares nothing of its own.
 */
package unnamed;

public final class NoOpTransition extends Transition {
    public static final NoOpTransition INSTANCE = new NoOpTransition();
}
