package unnamed;

import java.util.Map;

/**
 * An immutable key-value entry with before and after links for chaining entries in order. Equality
 * and hashing combine key and value, and setValue always throws.
 */
public final class LinkedEntry<K, V> implements Map.Entry<K, V>{
    public final K key;
    public final V value;

    public LinkedEntry<K, V> before, after;

    public LinkedEntry(K key, V value){
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o){
        // Matches only another LinkedEntry with equal key and value; key and value must be
        // non-null, because equals and hashCode call methods on both.
        if(o == this) return true;
        return o instanceof LinkedEntry && key.equals(((LinkedEntry<?, ?>)o).key) && value.equals(((LinkedEntry<?, ?>)o).value);
    }

    @Override
    public final K getKey(){
        return key;
    }

    @Override
    public final V getValue(){
        return value;
    }

    @Override
    public final int hashCode(){
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final V setValue(V value){
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString(){
        return key + "=" + value;
    }
}
