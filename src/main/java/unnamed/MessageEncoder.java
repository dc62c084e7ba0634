package unnamed;

/** firebase-encoders' ObjectEncoder under the name the protobuf encoding copy uses. */
public interface MessageEncoder extends ObjectEncoder {
}
