/*
 * Marker interface that extends Keyable and declares nothing further itself.
 */
package unnamed;

public interface Keyed extends Keyable {}
