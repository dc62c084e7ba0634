/*
 * A single-method contract that maps an input object to a result, with a sink for output values.
 */
package unnamed;

public interface Mapper {
    Object apply(Object inObject, ValueSink outObject);
}
