package unnamed;

/**
 * The panel state ChannelDetailContent kind 1 hands to ByteArrays.screenLayout (declared only); nothing in the tree
 * calls a member of it.
 */
public interface PanelState {
}
