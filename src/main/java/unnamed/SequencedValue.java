/*
 * Node subclass carrying a timestamp. withValue returns a new node with the same timestamp, and
 * copyFrom takes only the timestamp from another SequencedValue.
 */
package unnamed;

public final class SequencedValue extends Node {
   public long timestamp;

   @Override
   public final Node withValue(long newValue) {
      return new SequencedValue(newValue, timestamp);
   }

   @Override
   public final void copyFrom(Node source) {
      timestamp = ((SequencedValue) source).timestamp;
   }

   public SequencedValue(long value, long timestamp) {
      super(value);
      this.timestamp = timestamp;
   }
}
