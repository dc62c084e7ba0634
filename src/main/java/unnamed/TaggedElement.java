/*
 * Passes its explicit flag, tag number and element unchanged to TaggedObject, adding no behaviour.
 */
package unnamed;

/** BouncyCastle's DERTaggedObject (R8 name). */
public class TaggedElement extends TaggedObject {
    public TaggedElement(boolean explicit, int tagNo, AsnEncodable obj) {
        super(explicit, tagNo, obj);
    }
}
