/*
 * Walks a CharSequence through the java.text.CharacterIterator protocol over indices 0 up to an
 * end index fixed at construction, rather than one taken from the sequence's length. The single
 * mutable position starts at 0 and may equal the end index; there the methods return
 * CharacterIterator.DONE (65535) instead of reading text.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    /**
     * Exclusive end index; charAt is called with indices below it, so it must not exceed the
     * sequence's length.
     */
    public final int endIndex;
    public final CharSequence text;
    public int position = 0;

    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endIndex = i;
    }

    /**
     * Object.clone gives a shallow copy with its own position but the same text. CharacterIterator
     * extends Cloneable, so the catch is never reached.
     */
    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        int i = this.position;
        return i == this.endIndex ? (char) 65535 : this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.position;
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        int i = this.endIndex;
        // An empty range sets position to 0 and returns DONE.
        if (i == 0) {
            this.position = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int i2 = this.endIndex;
        // Stepping past the last character clamps position to endIndex instead of letting it grow,
        // so a later previous() returns the last character.
        if (i >= i2) {
            this.position = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int i = this.position;
        // At the start, previous returns DONE and leaves position at 0.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int i) {
        // endIndex itself is accepted and makes current() return DONE; any other out-of-range
        // position goes to Preconditions3.r and returns 0 with position unchanged.
        if (i > this.endIndex || i < 0) {
            Preconditions3.r("invalid position");
            return (char) 0;
        }
        this.position = i;
        return current();
    }
}
