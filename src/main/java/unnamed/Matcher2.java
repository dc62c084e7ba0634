/*
 * Tests one value; a single-method predicate type that also extends Cloneable.
 */
package unnamed;

public interface Matcher2 extends Cloneable {
   boolean test(Object value);
}
