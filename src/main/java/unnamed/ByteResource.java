/*
 * Keeps the result of ByteArrays.copyOf on the given data as a resource, calling the base
 * constructor with true.
 */
package unnamed;

public final class ByteResource extends BaseResource {
   public final byte[] bytes;

   public ByteResource(ResourceContext context, byte[] data) {
      super(context, true);
      this.bytes = ByteArrays.copyOf(data);
   }
}
