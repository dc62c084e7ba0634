package unnamed;

/** kotlin's AbstractSet, the base of the persistent map's key and entry views (MapViewSet). */
public abstract class AbstractMapView extends kotlin.collections.AbstractSet {
}
