package unnamed;

/** Compose's TextIndent under its R8 name (only equality is used here). */
public abstract class TimeBase {
}
