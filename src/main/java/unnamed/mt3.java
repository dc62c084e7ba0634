package unnamed;

/** firebase-encoders' ObjectEncoder under its R8 name: writes a value into the encoder context given. */
public interface mt3 {
    void a(Object value, Object context);
}
