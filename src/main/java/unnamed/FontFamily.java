package unnamed;

/** Compose's FontFamily under its R8 name (only equality and hash are used). */
public abstract class FontFamily {
}
