package unnamed;

/**
 * Compose's SourceInformationGroupPath as RangeIterable holds it: the identity path of a group, compared by
 * equals/hashCode; its kinds are not in the tree.
 */
public abstract class KeyRange {
}
