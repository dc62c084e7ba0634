package unnamed;

/**
 * The channel detail panel's group row click (kind 1): the channel leaves the group when it is a member, else it joins
 * it (PlaybackManager.removeFromGroup / addToGroup by the group's name; both reload the groups).
 */
public final class GroupToggleAction implements ActionCompletion {
    public final PlaybackManager manager;
    public final Label group;
    public final Channel channel;
    public final int kind;

    public GroupToggleAction(PlaybackManager manager, Label group, Channel channel, int kind) {
        this.manager = manager;
        this.group = group;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind != 1) {
            throw new IllegalStateException("kind " + this.kind);
        }
        String key = this.channel.getChannelKey();
        java.util.List members = this.manager.getGroupMembers().getValue().get(this.group.name);
        if (members != null && members.contains(key)) {
            this.manager.removeFromGroup(key, this.group.name);
        } else {
            this.manager.addToGroup(key, this.group.name);
        }
        return UnitValue.INSTANCE;
    }
}
