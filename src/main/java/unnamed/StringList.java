/*
 * Marker type that combines List with MutableCollectionMarker and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface StringList extends List, MutableCollectionMarker{}
