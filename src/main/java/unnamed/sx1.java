/*
 * Extends nx1 with g, which takes three Object arguments and returns an Object.
 */
package unnamed;

public interface sx1 extends nx1 {
    Object g(Object p0, Object p1, Object p2);
}
