/*
 * Abstract base whose constructor passes two null arguments to ax2.
 */
package unnamed;

public abstract class BaseAdapterItem extends ax2 implements se0 {
    protected BaseAdapterItem() {
        super(null, null);
    }
}
