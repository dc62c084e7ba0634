package unnamed;

/** Compose's SelectionAdjustment boundary function under its R8 name: h gives the packed range around offset. */
public interface g10 {
    long h(cv info, int offset);
}
