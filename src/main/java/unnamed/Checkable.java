/*
 * Contract exposing a checked flag together with a current StateValue.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();

    StateValue getState();
}
