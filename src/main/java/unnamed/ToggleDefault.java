/*
 * ZoneSelector whose isEnabled returns false unless an implementer overrides it.
 */
package unnamed;

public interface ToggleDefault extends ZoneSelector {
    @Override
    default boolean isEnabled() {
        return false;
    }

}
