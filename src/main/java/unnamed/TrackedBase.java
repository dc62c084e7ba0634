/*
 * Subtype of Tracked that declares no members of its own.
 */
package unnamed;

public interface TrackedBase extends Tracked {
}
