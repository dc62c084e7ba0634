package unnamed;

/** Compose's FontFamily.Resolver under its R8 name (the text copies only pass it on). */
public interface bt1 {
}
