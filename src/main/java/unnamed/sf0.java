package unnamed;

/** Compose's ColorSpace under its R8 name, as PlayerUtils.isDarkColor reads it: its model (b, packed). */
public abstract class sf0 {
    public long b;
}
