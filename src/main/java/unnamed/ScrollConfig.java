/*
 * Reads the platform's scroll friction once, at class initialization, for later static reads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    public static final float scrollFriction;

    static {
        float friction = ViewConfiguration.getScrollFriction();
        scrollFriction = friction;
    }
}
