package unnamed;

/** Compose's Rgb colour space under its R8 name: its electro-optical transfer function (p). */
public abstract class xz4 extends sf0 {
    public tz4 p;
}
