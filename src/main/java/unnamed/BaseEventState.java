/*
 * Abstract EventState subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseEventState extends EventState {
}
