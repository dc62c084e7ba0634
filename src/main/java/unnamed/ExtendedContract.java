/*
 * Declares a subtype of BaseContract that adds no members of its own.
 */
package unnamed;

public interface ExtendedContract extends BaseContract {}
