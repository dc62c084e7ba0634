/*
 * ValuePair subtype that declares no members of its own.
 */
package unnamed;

public interface KeyValue extends ValuePair {
}
