package unnamed;

/** media3 Format under the name most copies use (iu1 is its R8 name, TrackFormat another). */
public class Format extends TrackFormat {
    public Format(Builder2 builder) {
        super(builder);
    }
}
