package unnamed;

/** Compose's LineHeightStyle under its R8 name (only equality is used here). */
public abstract class ModifierInfo {
}
