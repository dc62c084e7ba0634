package unnamed;

/** Compose's IntSize.toSize: two packed ints to two packed floats. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long toSize(long intSize) {
        return ScreenDensity.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
