/*
 * Turns this holder's capacity and source into a BufferedStream measurable, with the fixed
 * arguments 2 and 128.
 */
package unnamed;

public final class BufferedStreamNode extends KeyHolderBase implements Bufferable {
   public int capacity;
   public KeyHolderBase source;

   @Override
   public Measurable toMeasurable() {
      return new BufferedStream(2, 128, this.capacity, this.source);
   }
}
