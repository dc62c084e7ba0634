package unnamed;

/** Compose's PointerInputModifierNode under its R8 name: onPointerEvent (K), onCancelPointerInput (o0), touchBoundsExpansion (s). */
public interface ce4 {
    void K(sd4 event, td4 pass, long bounds);

    void o0();

    long s();
}
