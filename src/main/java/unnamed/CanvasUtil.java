package unnamed;

/** The end of Compose's withTransform under its R8 holder. */
public final class CanvasUtil {
    private CanvasUtil() {
    }

    /** Restores the canvas saved before the transform and the draw context's size from before it. */
    public static void restore(CanvasContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
