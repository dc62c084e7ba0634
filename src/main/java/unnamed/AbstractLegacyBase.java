package unnamed;

/**
 * Adds no members. It only groups subclasses under FieldElement2.
 */
public abstract class AbstractLegacyBase extends FieldElement2 {
}
