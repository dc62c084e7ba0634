package unnamed;

/** androidx.window's BoundsHelper companion under its R8 name: b is the log tag. */
public final class i10 {
    public static final String b = "BoundsHelper";
}
