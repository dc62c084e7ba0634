package unnamed;

import androidx.compose.foundation.text.KeyMapping_androidKt;

/** The text field's key mapping: DEFAULT holds Compose's platform default mapping. */
public final class KeyMappings {
    public static final KeyMappings DEFAULT = new KeyMappings(KeyMapping_androidKt.getPlatformDefaultKeyMapping());

    public final Object mapping;

    public KeyMappings(Object mapping) {
        this.mapping = mapping;
    }
}
