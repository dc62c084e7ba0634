package unnamed;

/**
 * Adds no members. It only groups subclasses under EcFieldElementBase.
 */
public abstract class AbstractLegacyBase extends EcFieldElementBase {
}
