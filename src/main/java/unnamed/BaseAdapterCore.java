/*
 * Abstract KeyHolderBase subclass that adds no members of its own.
 */
package unnamed;

public abstract class BaseAdapterCore extends KeyHolderBase {
}
