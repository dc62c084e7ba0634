package unnamed;

public final class SelectionHandler extends ReferenceBase implements Transform {
    public final int kind;
    public final PlaybackManager model;
    public final MutableProperty state;

    @Override
    public final Object apply(Object value) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
            // Only kinds 0 and 2 swap in the preferred variant, and only when model is present.
            case 2: {
                // Channel selection first resolves the preferred variant.
                CityEntry entry = (CityEntry)value;
                entry.getClass();
                if (this.model != null) {
                    entry = this.model.pickPreferredVariant(entry);
                }
                this.state.setValue(ChannelValues.wrap(entry));
                // With a null model only the state changes; nothing is tuned.
                if (this.model != null) {
                    PlaybackManagerCompanion companion = PlaybackManager.Companion;
                    this.model.tuneChannel(entry, true);
                }
                return result;
            }
            // Kinds 1 and 3, and any kind outside 0 to 3 despite its selectChannel name, land here
            // and keep the entry as given.
            default: {
                CityEntry entry = (CityEntry)value;
                entry.getClass();
                this.state.setValue(ChannelValues.wrap(entry));
                if (this.model != null) {
                    PlaybackManagerCompanion companion = PlaybackManager.Companion;
                    this.model.tuneChannel(entry, true);
                }
                return result;
            }
        }
    }

    public SelectionHandler(PlaybackManager model, MutableProperty state, int kind) {
        // Kinds 1 and 3 refer to selectVariant, all others to selectChannel.
        super(1, CoroutineUtils.class,
                kind == 1 || kind == 3 ? "selectVariant" : "selectChannel",
                kind == 1 || kind == 3
                        ? "TVAppContent$selectVariant(Lch/valtevia/player/model/AppModel;Landroidx/compose/runtime/MutableState;Lch/valtevia/player/model/ChannelItem;)V"
                        : "TVAppContent$selectChannel(Lch/valtevia/player/model/AppModel;Landroidx/compose/runtime/MutableState;Lch/valtevia/player/model/ChannelItem;)V",
                0);
        this.kind = kind;
        this.model = model;
        this.state = state;
    }
}
