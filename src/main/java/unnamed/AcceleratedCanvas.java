package unnamed;

import android.graphics.Canvas;

// Canvas that always reports itself as hardware accelerated.
public final class AcceleratedCanvas extends Canvas {
    /**
     * Returns true regardless of what this canvas draws into.
     */
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
