/*
 * JSON object node that presents a Map as a read-only Map: lookups, size, views, equality and
 * hashing go to the delegate, while every mutating Map method throws
 * UnsupportedOperationException. Keys are matched only as Strings and values only as JsonNode, so
 * any other type is reported absent without consulting the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyJsonObject extends JsonNode implements Map, MutableCollectionMarker {
    public static final SerializerAccess Companion = new SerializerAccess();
    /**
     * Stored as given and not copied, so changes made to this map through other references show
     * through this view.
     */
    public final Map delegate;

    public ReadOnlyJsonObject(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clear() {
        // Each mutator throws instead of forwarding, so the delegate is never changed through this
        // object.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        // A non-String key cannot be present, so containsKey(1) answers false before the delegate
        // is asked.
        if (!(key instanceof String)) {
            return false;
        } else {
            String name = (String) key;
            return this.delegate.containsKey(name);
        }
    }

    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof JsonNode)) {
            return false;
        } else {
            JsonNode node = (JsonNode) value;
            return this.delegate.containsValue(node);
        }
    }

    @Override
    public Set entrySet() {
        // entrySet, keySet and values hand back the delegate's own views, so whether those can be
        // changed depends on the delegate.
        return this.delegate.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        // The other object is compared against the delegate rather than against this wrapper, and
        // hashCode below likewise uses the delegate's hash so the two stay consistent.
        return Objects2.equal(this.delegate, other);
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        } else {
            String name = (String) key;
            // The cast fails if the delegate holds a value that is not a JsonNode; a missing or
            // non-String key yields null.
            return (JsonNode) this.delegate.get(name);
        }
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public String toString() {
        // Joins the delegate's entries with commas inside braces.
        return CollectionUtil.join((Iterable) this.delegate.entrySet(), ",", "{", "}", new t12(22), 24);
    }

    @Override
    public Collection values() {
        return this.delegate.values();
    }
}
