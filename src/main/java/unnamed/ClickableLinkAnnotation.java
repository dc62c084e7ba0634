/*
 * Value type for a clickable link annotation that holds a tag and an optional style. equals and
 * hashCode cover both fields, and toString shows only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends fx2 {
   public final String tag;
   public final e86 style;

   public ClickableLinkAnnotation(String tag, e86 style) {
      this.tag = tag;
      this.style = style;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation that = (ClickableLinkAnnotation) other;
            String otherTag = that.tag;
            // tag must be non-null here and in hashCode, since both call methods on it directly.
            if (this.tag.equals(otherTag) && og2.k(style, that.style)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = tag.hashCode() * 31;
      e86 style = this.style;
      // A null style adds 0, so the hash is then tag.hashCode() * 31 * 31.
      return (result + (style != null ? style.hashCode() : 0)) * 31;
   }

   @Override
   public final String toString() {
      return StringHelper.concat("LinkAnnotation.Clickable(tag=", tag, ")");
   }
}
