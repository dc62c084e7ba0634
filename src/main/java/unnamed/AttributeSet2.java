/*
 * Holds an ordered array of Attribute objects with an encoded CachedSequence and a comparison
 * Strategy that drives equality and formatting. The full constructor runs each element through
 * Attribute.of. copyWithStrategy shares another set's array and encoding under a new strategy, and
 * getInstance reuses or wraps its argument. equals tries the encodings first and then falls back
 * to the strategy, while hashCode is built once from value types and canonical encodings and then
 * cached.
 */
package unnamed;

public final class AttributeSet2 extends KeyHolderBase implements AsnSet {
    public static final ComparatorBase DEFAULT_TYPE;
    public CachedSequence encodedSet;
    public Attribute[] attributes;
    public Strategy strategy;
    /**
     * hashComputed and cachedHash memoize hashCode, and nothing in this class clears them.
     */
    public boolean hashComputed;
    public int cachedHash;

    static {
        DEFAULT_TYPE = ComparatorBase.DEFAULT;
    }

    /**
     * With size 0 the array is empty and unchanged stays 1, so the holder's own cached sequence is
     * used.
     */
    public AttributeSet2(Strategy strategy, ArrayHolder elements) {
        int size = elements.size();
        int unchanged = 1;
        this.strategy = strategy;
        this.attributes = new Attribute[size];
        for(int i = 0; i < size; ++i) {
            AsnEncodable element = elements.getElement(i);
            Attribute attribute = Attribute.of(element);
            if(attribute != element) {
                unchanged = 0;
            }
            this.attributes[i] = attribute;
        }
        // Reuse the original encoding when no element had to be converted.
        this.encodedSet = unchanged == 0 ? new CachedSequence(this.attributes) : ((CachedSequence)elements.toCachedSequence());
    }

    public AttributeSet2() {
    }

    /**
     * The copy shares the source's attributes array and encodedSet by reference. A null source
     * returns null, and any other object is wrapped through ArrayHolder.fromObject.
     */
    public static AttributeSet2 copyWithStrategy(Strategy strategy, Object source) {
        if(source instanceof AttributeSet2) {
            AttributeSet2 copy = new AttributeSet2();
            copy.strategy = strategy;
            copy.attributes = ((AttributeSet2)source).attributes;
            copy.encodedSet = ((AttributeSet2)source).encodedSet;
            return copy;
        }
        if(source != null) {
            return new AttributeSet2(strategy, ArrayHolder.fromObject(source));
        }
        return null;
    }

    /**
     * An existing AttributeSet2 is returned as is, keeping its strategy; anything else non-null
     * gets DEFAULT_TYPE.
     */
    public static AttributeSet2 getInstance(Object source) {
        if(source instanceof AttributeSet2) {
            return (AttributeSet2)source;
        }
        if(source != null) {
            return new AttributeSet2(AttributeSet2.DEFAULT_TYPE, ArrayHolder.fromObject(source));
        }
        return null;
    }

    @Override  // unnamed.AsnEncodable
    public final Measurable toPrimitive() {
        return this.encodedSet;
    }

    @Override  // unnamed.KeyHolderBase
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // Only AttributeSet2 or ArrayHolder can be equal. A matching encoding returns true at
        // once, otherwise the strategy compares against the converted value, and any exception
        // counts as not equal.
        if((other instanceof AttributeSet2) || other instanceof ArrayHolder) {
            Measurable primitive = ((AsnEncodable)other).toPrimitive();
            if(this.encodedSet.matches(primitive)) {
                return true;
            }
            try {
                return this.strategy.compare(this, AttributeSet2.getInstance(other));
            }
            catch(Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override  // unnamed.KeyHolderBase
    public final int hashCode() {
        if(this.hashComputed) {
            return this.cachedHash;
        }
        this.hashComputed = true;
        Attribute[] copies = this.copyAttributes();
        int hash = 0;
        for(int i = 0; i != copies.length; ++i) {
            // Types with more than one byte fold in every value, others only the first. Each value
            // XORs in hashes of its type bytes and canonical encoding, so attribute order does not
            // change the result.
            if(copies[i].type.bytes.length > 1) {
                AttributeValue[] values = copies[i].getValues();
                for(int j = 0; j != values.length; ++j) {
                    hash = hash ^ ByteArrays.hashBytes(values[j].type.bytes) ^ CanonicalAttributeCodec.encode(values[j].data).hashCode();
                }
            }
            else {
                hash = hash ^ ByteArrays.hashBytes(copies[i].getFirstValue().type.bytes) ^ CanonicalAttributeCodec.encode(copies[i].getFirstValue().data).hashCode();
            }
        }
        this.cachedHash = hash;
        return hash;
    }

    /**
     * Returns a shallow clone: changing the returned array leaves the stored one intact, but the
     * Attribute objects are shared.
     */
    public final Attribute[] copyAttributes() {
        return (Attribute[])this.attributes.clone();
    }

    @Override  // unnamed.KeyHolderBase
    public final String toString() {
        return this.strategy.format(this);
    }
}
