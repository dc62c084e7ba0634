/*
 * Holds what one tab placement needs: the text and icon draw parameters, the measuring scope, the
 * overall width and height, and the text's first and last baselines. All of these are fixed at
 * construction, and the object is passed on as a Transform.
 */
package unnamed;

/** TextMeasurePolicy's placement block (material3 Tab's text/icon placing): its body is not in the tree. */
public final class TextMeasureData implements Transform {
    public final DrawParams text;
    public final DrawParams icon;
    public final MeasureContext scope;
    public final int width;
    public final int height;
    /**
     * These are Integer rather than int, so either baseline may be null.
     */
    public final Integer firstBaseline;
    public final Integer lastBaseline;

    public TextMeasureData(DrawParams text, DrawParams icon, MeasureContext scope, int width, int height, Integer firstBaseline, Integer lastBaseline) {
        this.text = text;
        this.icon = icon;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    @Override
    public Object apply(Object placementScope) {
        throw new UnsupportedOperationException("TextMeasureData: the tab's text placement is not in the tree");
    }
}
