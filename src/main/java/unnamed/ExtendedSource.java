/*
 * Declares no members of its own and only extends BaseSource.
 */
package unnamed;

public interface ExtendedSource extends BaseSource {
}
