/*
 * Abstract callback receiving one LinkedEntry per onEvent call.
 */
package unnamed;

public abstract class EventListener {
    public abstract void onEvent(LinkedEntry linkedEntry);
}
