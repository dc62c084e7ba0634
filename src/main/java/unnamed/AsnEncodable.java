/*
 * Implementers supply only toAsn1Object; toPrimitive and getMeasurable both return its result.
 */
package unnamed;

public interface AsnEncodable extends Element {
   Measurable toAsn1Object();

   default Measurable toPrimitive() {
      return toAsn1Object();
   }

   default Measurable getMeasurable() {
      return toAsn1Object();
   }
}
