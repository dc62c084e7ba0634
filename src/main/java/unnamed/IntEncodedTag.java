/*
 * Annotation carrying an integer tag and its IntEncoding, which is DEFAULT unless given.
 */
package unnamed;

public @interface IntEncodedTag {
  int tag();

  IntEncoding intEncoding() default IntEncoding.DEFAULT;

}
