/*
 * Base for insets implementations that hold their owner and the platform WindowInsets; the second
 * constructor starts from another implementation's insets.
 */
package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat implementation base: its owner and the platform insets. */
public abstract class WindowInsetsCompatImpl {
    public final InsetsHolder host;
    public final WindowInsets insets;

    public WindowInsetsCompatImpl(InsetsHolder host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public WindowInsetsCompatImpl(InsetsHolder host, WindowInsetsCompatImpl source) {
        // Builds a new WindowInsets from the source's rather than sharing that object.
        this(host, new WindowInsets(source.insets));
    }
}
