package unnamed;

/** media3 Format under the name most copies use (iu1 is its R8 name). */
public class Format extends iu1 {
    public Format(Builder2 builder) {
        super(builder);
    }
}
