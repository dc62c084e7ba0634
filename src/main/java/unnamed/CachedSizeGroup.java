/*
 * ElementGroup that writes its elements as one nested block preceded by their summed encoded
 * length, and stores that sum in cachedLength. computeLength fills the cache by adding up each
 * element's canonical encoded length, and encodedLength and write both reuse it. Every constructor
 * starts the cache at -1, and this class never resets it, so the elements must not change once a
 * length has been computed.
 */
package unnamed;

public final class CachedSizeGroup extends ElementGroup {
    /**
     * Summed encoded length of all elements, or -1 while not yet computed; any value of zero or
     * more is returned without recomputing.
     */
    public int cachedLength;

    public CachedSizeGroup() {
        this.cachedLength = -1;
    }

    public CachedSizeGroup(SizedElement element, int i) {
        super(element);
        this.cachedLength = -1;
    }

    public CachedSizeGroup(SizedElement element) {
        super(element);
        this.cachedLength = -1;
    }

    public CachedSizeGroup(ElementList elementList, boolean z) {
        super(elementList, z);
        this.cachedLength = -1;
    }

    public CachedSizeGroup(boolean z, SizedElement[] elements) {
        super(z, elements);
        this.cachedLength = -1;
    }

    public CachedSizeGroup(SizedElement[] elements) {
        super(elements);
        this.cachedLength = -1;
    }

    public final int computeLength() {
        int length = this.cachedLength;
        // Zero is a valid cached total for an empty group, so the test is >= 0 and not > 0.
        if (length >= 0) {
            return length;
        }
        SizedElement[] elements = this.elements;
        int count = elements.length;
        int total = 0;
        for (int i = 0; i < count; i++) {
            total += elements[i].toMeasurable().toCanonical().encodedLength(true);
        }
        this.cachedLength = total;
        return total;
    }

    @Override
    public final Measurable toCanonical() {
        return this.origin != null ? this : super.toCanonical();
    }

    @Override
    public final void write(Paint2 paint2, boolean z) {
        paint2.writeTag(49, z);
        Paint2Nested nested = paint2.nested();
        SizedElement[] elements = this.elements;
        int length = elements.length;
        int cached = this.cachedLength;
        int i = 0;
        // An uncached group of at most 16 elements converts each element once and keeps the
        // results in an array, so the same instances are measured and then written; larger or
        // already cached groups convert each element again while writing.
        if (cached < 0 && length <= 16) {
            Measurable[] measurables = new Measurable[length];
            int total = 0;
            for (int j = 0; j < length; j++) {
                Measurable measurable = elements[j].toMeasurable().toCanonical();
                measurables[j] = measurable;
                total += measurable.encodedLength(true);
            }
            this.cachedLength = total;
            // The total goes out ahead of the nested element bytes, so it must be known before any
            // element is written.
            paint2.writeLength(total);
            while (i < length) {
                measurables[i].write(nested, true);
                i++;
            }
            return;
        }
        // computeLength fills the cache here if it is still -1, so later encodedLength calls do
        // not rescan the elements.
        paint2.writeLength(computeLength());
        while (i < length) {
            elements[i].toMeasurable().toCanonical().write(nested, true);
            i++;
        }
    }

    @Override
    public final int encodedLength(boolean z) {
        // Calling this before write also fills the cache, and write then takes its second path.
        return Paint2.lengthWithHeader(computeLength(), z);
    }

    @Override
    public final Measurable toPlain() {
        return this;
    }
}
