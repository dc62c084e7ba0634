package unnamed;

/** Compose's TextMotion under its R8 name (only equality is used here). */
public abstract class AlignInfo {
}
