/*
 * Contract for a drawing layer whose transform, pivot, camera, shadow, alpha, clip, outline,
 * compositing and render-effect settings are read and written through getter and setter pairs.
 * Content is produced with drawInto, which takes a density, a layout direction, a canvas and a
 * DrawBlock. The layer is then drawn onto a CanvasTarget with draw. Sizes and colors are passed as
 * packed long values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayerDelegate {
    /**
     * A DrawBlock constant shared by every implementer; as an interface field it is implicitly
     * static and final.
     */
    public static final DrawBlock DEFAULT = DefaultDrawBlock.INSTANCE;

    /**
     * Implementations report render-effect support as true unless they override this default.
     */
    default boolean supportsRenderEffect() {
        return true;
    }

    void setTranslationY(float value);
    Matrix getMatrix();

    /**
     * Sets position and packed size together, whereas setSize changes only the size.
     */
    void setPosition(int x, int y, long size);

    float getPivotX();
    void setRenderEffect(LayerEffect effect);

    void setRotationZ(float value);
    float getCameraDistance();

    float getShadowElevation();

    void setPivotY(float value);
    float getScaleY();

    int getCompositingStrategy();

    void setSize(long size);

    long getSize();

    float getAlpha();
    void setScaleX(float value);

    void setScaleY(float value);
    float getScaleX();

    void setAlpha(float value);
    void setOutlineBounds(int left, int top, int right, int bottom);

    float getRotationZ();

    void setRotationX(float value);
    void setRotationY(float value);

    long getLayerId();

    void setAmbientShadowColor(long color);

    /**
     * The outline comes with its own packed size; clipping is switched on or off separately
     * through setClip.
     */
    void setOutline(Outline outline, long size);

    void setCameraDistance(float value);
    void setCompositingStrategy(int strategy);

    float getTranslationY();
    void clear();

    void drawInto(DensityInfo density, LayoutOrientation layoutDirection, LayerCanvas canvas, DrawBlock block);

    float getRotationX();
    void draw(CanvasTarget target);

    void setClip(boolean clip);

    int getLayerType();
    float getPivotY();

    LayerEffect getRenderEffect();

    void setLayerType(int type);

    void setShadowElevation(float value);

    void setSpotShadowColor(long color);
}
