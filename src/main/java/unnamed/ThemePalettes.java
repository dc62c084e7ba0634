package unnamed;

/** Holder of the default palette: the app's palette (SurfacePalette.palette). */
public final class ThemePalettes {
    private ThemePalettes() {}

    public static final ThemePalette DEFAULT = SurfacePalette.palette;
}
