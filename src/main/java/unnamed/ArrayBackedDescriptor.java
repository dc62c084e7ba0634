/*
 * Bundles a track's indices, group, source format and allocator with two values derived from the
 * group and format: a sample queue and a FormatSet's formats.
 */
package unnamed;

public final class ArrayBackedDescriptor extends KeyBase {
   public final int groupIndex;
   public final TrackGroup trackGroup;
   public final Format formatSource;
   public final SampleQueue sampleQueue;
   public final Allocator allocator;
   public final int trackIndex;
   public final Format[] segments;

   public ArrayBackedDescriptor(int trackIndex, int groupIndex, TrackGroup trackGroup, Format window, Allocator device, String format) {
      // The format string goes to KeyBase together with a fixed true.
      super(format, true);
      // Built before any field is assigned, from the same group and format that are stored below.
      SampleQueue sampleQueue = SampleQueueFactory.build(trackGroup, window);
      this.trackIndex = trackIndex;
      this.groupIndex = groupIndex;
      this.trackGroup = trackGroup;
      this.formatSource = window;
      this.sampleQueue = sampleQueue;
      this.allocator = device;
      this.segments = (Format[])(new FormatSet(trackGroup, window)).values;
   }
}
