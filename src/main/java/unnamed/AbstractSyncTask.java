/*
 * Abstract base with no members that marks subclasses as Matcher2 implementations.
 */
package unnamed;

public abstract class AbstractSyncTask implements Matcher2 {
}
