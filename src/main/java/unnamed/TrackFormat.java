package unnamed;

/** media3 Format under the name the track selector copies read it by (iu1 is its R8 name). */
public class TrackFormat extends iu1 {
    public TrackFormat(Builder2 builder) {
        super(builder);
    }
}
