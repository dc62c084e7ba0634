/*
 * Thin static wrappers around Android calls: reading a second pointer's raw X, creating and sizing
 * a RenderNode, building WindowInsets through a Builder, and starting a foreground service. None
 * hold state; the insets setters expect a Builder from newInsetsBuilder or newInsetsBuilderFrom.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

import ch.valtevia.player.model.RecordingForegroundService;

public abstract class InsetsRenderHelper
{
    public static float getSecondPointerRawX(MotionEvent event)
    {
        // Pointer index 1 is the second touch point, so the event must carry at least two
        // pointers.
        return event.getRawX(1);
    }

    public static RenderNode createOverscrollNode()
    {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newInsetsBuilder()
    {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets source)
    {
        return new WindowInsets.Builder(source);
    }

    public static void setNodeSize(RenderNode renderNode, int width, int height)
    {
        // The node is always placed at the origin; only its width and height change.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemWindowInsets(insets);
    }

    public static void startForegroundService(RecordingForegroundService service, Notification notification)
    {
        // Uses notification id 1001, so calling this again with the same id replaces the shown
        // notification.
        service.startForeground(1001, notification, 1);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets)
    {
        builder.setTappableElementInsets(insets);
    }
}
