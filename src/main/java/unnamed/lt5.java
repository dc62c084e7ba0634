package unnamed;

/** How the TV video surface is placed: by resizing its layout, or by a graphicsLayer over a full-size surface. */
public enum lt5 {
    RESIZE,
    LAYER
}
