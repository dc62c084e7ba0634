package unnamed;

/** The owner ChannelController's first constructor is given (a play-services type R8 merged there); nothing is called on it here. */
public interface ChannelOwner {
}
