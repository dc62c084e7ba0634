package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * mutableStateOf under the name the compiled settings screen calls (R8 holder): the state comes
 * back as the app's MutableProperty, read and written through Compose's snapshot state, so a
 * write recomposes its readers.
 */
public final class PropertyFactory {
    private PropertyFactory() {}

    public static MutableProperty create(Object value) {
        final MutableState state = vl2.a0(value);
        return new MutableProperty() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object value) {
                state.setValue(value);
            }
        };
    }
}
