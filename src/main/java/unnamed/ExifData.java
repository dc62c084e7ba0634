package unnamed;

/** Coil's ExifData: whether the image is mirrored and by how many degrees it is turned. */
public final class ExifData {
    public static final ExifData NONE = new ExifData(false, 0);

    public final boolean flipped;
    public final int rotationDegrees;

    public ExifData(boolean flipped, int rotationDegrees) {
        this.flipped = flipped;
        this.rotationDegrees = rotationDegrees;
    }
}
