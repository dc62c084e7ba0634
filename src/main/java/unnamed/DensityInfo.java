package unnamed;

/** The density a graphics layer records its drawing with (R8 name; no members called). */
public interface DensityInfo {
}
