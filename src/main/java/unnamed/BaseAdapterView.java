/*
 * Abstract Assertions subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapterView extends Assertions {
}
