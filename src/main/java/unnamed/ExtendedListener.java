/*
 * Marker interface that adds no members beyond those of FixedSizeList.
 */
package unnamed;

public interface ExtendedListener extends FixedSizeList {
}
