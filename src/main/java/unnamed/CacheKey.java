/*
 * Value key made of seven fields: an index, a mode taken from flags, a class, an optional key
 * object, a name, a signature and a default marker. equals and hashCode read exactly these fields,
 * so keys built from the same arguments compare equal and hash alike. Because all fields are
 * final, a key cannot change while it sits in a hash-based map.
 */
package unnamed;

import java.io.Serializable;

public class CacheKey implements ArityFunction, Serializable {
    public final Object key;
    public final Class type;
    public final String name;
    public final String signature;
    public final boolean hasDefault;
    public final int index;
    public final int mode;

    /**
     * type, name and signature must be non-null, since equals and hashCode call methods on them;
     * hashCode treats a null key as 0.
     */
    public CacheKey(int index, int flags, Class type, Object key, String name, String signature) {
        this.key = key;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.hasDefault = false;
        this.index = index;
        // The lowest flag bit is dropped: flags 5 (binary 101) gives mode 2.
        this.mode = flags >> 1;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey packedValueCallbackKey = (CacheKey) obj;
        return this.hasDefault == packedValueCallbackKey.hasDefault
                && this.index == packedValueCallbackKey.index
                && this.mode == packedValueCallbackKey.mode
                && Checks.areEqual(this.key, packedValueCallbackKey.key)
                && this.type.equals(packedValueCallbackKey.type)
                && this.name.equals(packedValueCallbackKey.name)
                && this.signature.equals(packedValueCallbackKey.signature);
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int keyHash = (obj != null ? obj.hashCode() : 0) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return ((HashCodes.combine(HashCodes.combine((this.type.hashCode() + keyHash) * 31, 31, this.name), 31, this.signature)
                + (this.hasDefault ? 1231 : 1237)) * 31 + this.index) * 31 + this.mode;
    }

    @Override
    public final String toString() {
        ToStringSupport.instance.getClass();
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
