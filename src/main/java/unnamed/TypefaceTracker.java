package unnamed;

/**
 * Compose's TypefaceDirtyTrackerLinkedList: a paragraph's typeface results that may still change, newest first; the
 * typeface is the result's value when it was added.
 */
public final class TypefaceTracker {
    public final FontResolution result;
    public final TypefaceTracker next;
    public final Object typeface;

    public TypefaceTracker(FontResolution result, TypefaceTracker next) {
        this.result = result;
        this.next = next;
        this.typeface = result.value;
    }
}
