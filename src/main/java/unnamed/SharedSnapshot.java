package unnamed;

/** androidx.collection's IntSet storage: the elements and the control-byte metadata words (ContentCaptureHost.snapshot). */
public final class SharedSnapshot {
    public int[] elements;
    public long[] metadata;
}
