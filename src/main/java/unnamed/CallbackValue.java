package unnamed;

/** play-services' callback request (R8 name) as a ValueHolder's target: the value to send. */
public class CallbackValue {
    public Object value;
}
