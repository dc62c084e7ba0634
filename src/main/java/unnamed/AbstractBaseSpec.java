/*
 * Abstract subclass of CoroutineUtils that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseSpec extends CoroutineUtils {
}
