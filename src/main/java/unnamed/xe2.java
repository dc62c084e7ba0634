package unnamed;

/** kotlinx-datetime's DateTimeFormatException (R8 name). */
public class xe2 extends IllegalArgumentException {
    public xe2(String message) {
        super(message);
    }
}
