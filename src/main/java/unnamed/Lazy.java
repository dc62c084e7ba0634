package unnamed;

/** An ASN.1 primitive (R8 name) that an object identifier gives as its primitive form. */
public abstract class Lazy extends Measurable {
}
