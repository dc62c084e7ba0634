package unnamed;

/** play-services' Api.Client a connection callback belongs to; nothing is called on it here. */
public interface ChannelContext {
}
