/*
 * Draws a border on top of the node's content. The brush comes from borderStyle, or from
 * fallbackBrush when that theme equals BrushDefaults.UNSPECIFIED. It is resolved through a cached
 * resolver and stroked with a cached stroke whose width tracks the border width in pixels. The
 * canvas paint is inset before drawing and restored in a finally block.
 */
package unnamed;

public final class BorderDrawModifier extends ModifierNode implements DrawModifier {

  public ButtonState borderStyle;
  public Theme fallbackBrush;
  public CachedResolver brushCache;
  public StrokeHolder strokeCache;

  @Override
  public final void drawBorder(DrawScope $this$drawBorder) {
    Bounds bounds = $this$drawBorder.bounds;
    // Content is drawn first so the border lands over it.
    $this$drawBorder.drawContent();
    ButtonState buttonState = borderStyle;
    BorderStroke borderStroke = buttonState.borderStroke;
    float width = borderStroke.width;
    Theme brush = Objects2.areEqual(borderStyle.theme, BrushDefaults.UNSPECIFIED)
        ? fallbackBrush : borderStyle.theme;
    // Both caches are built lazily on the first draw and then reused, yet resolve is still called
    // on every draw with the current size and layout direction.
    if (brushCache == null) {
      long size = bounds.getSize();
      LayoutDirection layoutDirection = $this$drawBorder.getLayoutDirection();
      brushCache = new CachedResolver(brush, size, layoutDirection, $this$drawBorder);
    }
    if (strokeCache == null) {
      float px = $this$drawBorder.toPx(width);
      StrokeHolder strokeHolder = new StrokeHolder();
      strokeHolder.width = px;
      strokeCache = strokeHolder;
    }
    this.borderStyle.getClass();
    // f is the inset applied here; the finally block applies -f, so the paint returns to its prior
    // inset even if drawing throws.
    float f = -$this$drawBorder.toPx(0.0f);
    Paint2 paint2 = (Paint2) bounds.canvas.paint;
    paint2.inset(f, f, f, f);
    try {
      CachedResolver cachedResolver = brushCache;
      cachedResolver.getClass();
      SessionState2 cached = cachedResolver.resolve(brush, bounds.getSize(),
          $this$drawBorder.getLayoutDirection(), $this$drawBorder);
      StrokeHolder strokeHolder = strokeCache;
      strokeHolder.getClass();
      float strokeWidth = $this$drawBorder.toPx(width);
      Shape strokeStyle = strokeHolder.stroke;
      // The stroke is rebuilt only when none exists or the pixel width changed. For example, a
      // cached 3.0 px stroke with width now converting to 4.0 px gets a new Shape, which is
      // stored.
      if (strokeStyle == null || strokeHolder.width != strokeWidth) {
        strokeHolder.width = strokeWidth;
        strokeStyle = new Shape(strokeWidth, 0.0f, 1,
            0, 26);
        strokeHolder.stroke = strokeStyle;
      }
      ConnectionFault.drawStroke($this$drawBorder, cached,
          borderStroke.brush, 1.0f, strokeStyle, 48);
    } finally {
      Paint2 paint22 = (Paint2) bounds.canvas.paint;
      paint22.inset(-f, -f, -f, -f);
    }
  }
}
