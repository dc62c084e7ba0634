package unnamed;

/** kotlinx.serialization.json's WriteMode under its R8 name. */
public enum vu6 {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
