package unnamed;

/**
 * BouncyCastle's ASN1Set (R8 name): the elements of a set; origin is set when they stand in
 * their DER order (the copy keeps the order given).
 */
public abstract class ElementGroup extends Measurable {
    public final SizedElement[] elements;
    public SizedElement[] origin;

    public ElementGroup() {
        this.elements = new SizedElement[0];
        this.origin = this.elements;
    }

    public ElementGroup(SizedElement element) {
        this.elements = new SizedElement[] {element};
        this.origin = this.elements;
    }

    public ElementGroup(ElementList list, boolean sort) {
        AsnEncodable[] items = list.toArray();
        this.elements = new SizedElement[items.length];
        for (int i = 0; i < items.length; i++) {
            this.elements[i] = items[i] instanceof SizedElement ? (SizedElement) items[i] : items[i].toAsn1Object();
        }
        this.origin = sort || items.length < 2 ? this.elements : null;
    }

    public ElementGroup(boolean sorted, SizedElement[] elements) {
        this.elements = elements;
        this.origin = sorted || elements.length < 2 ? elements : null;
    }

    public ElementGroup(SizedElement[] elements) {
        this.elements = elements.clone();
        this.origin = this.elements;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }
}
