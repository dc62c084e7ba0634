/*
 * Press listener whose press, release and event hooks default to no-ops; only createIndication
 * must be implemented.
 */
package unnamed;

public interface PressCallbacks {
    default void onPress() {
    }

    default void onRelease() {
    }

    default void onEvent(PressEvent event) {
    }

    Indicator createIndication(IndicationSource source);
}
