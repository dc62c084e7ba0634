/*
 * Single-method contract that maps one object to another.
 */
package unnamed;

public interface ObjectTransform extends Transformable {
    Object transform(Object obj);
}
