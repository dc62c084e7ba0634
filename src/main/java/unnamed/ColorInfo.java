package unnamed;

/** Compose's PlatformParagraphStyle under its R8 name (only equality is used here). */
public abstract class ColorInfo {
}
