/*
 * Extends ByteArrays with a mutable timestamp and a RecordOwner reference.
 */
package unnamed;

public final class TimedRecord extends ByteArrays {

  public long timestamp;

  public RecordOwner ownerRef;
}
