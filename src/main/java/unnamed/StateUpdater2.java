package unnamed;

public final class StateUpdater2 implements ActionCompletion {
   public final int kind;
   public final ComposeKey source;
   public final PlaybackManager listener;
   public final MutableProperty state;

   public StateUpdater2(ComposeKey source, PlaybackManager listener, MutableProperty state, int kind) {
      this.kind = kind;
      this.source = source;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      PlaybackManager manager = this.listener;
      ComposeKey controller = this.source;
      MutableProperty state = this.state;
      // Every kind, 0 included, runs the same steps: map the source, store it, then tune.
      switch (kind) {
         default:
            NanoSpanHandle handle = ValueMapper.mapSource(controller);
            state.setValue(handle);
            // A null manager skips tuning, but the state has already been updated.
            if (manager != null) {
               CompanionRef companion = PlaybackManager.Companion;
               manager.tuneChannel(controller, true);
            }

            return unit;
         case 0:
            NanoSpanHandle mapped = ValueMapper.mapSource(controller);
            state.setValue(mapped);
            if (manager != null) {
               CompanionRef companion = PlaybackManager.Companion;
               manager.tuneChannel(controller, true);
            }

            return unit;
      }
   }
}
