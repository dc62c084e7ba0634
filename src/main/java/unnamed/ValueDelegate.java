/*
 * Provides an animated value that is brought up to date each time it is read. On every read,
 * update maps the current segment's target state to a key through keyFactory. When the owner is
 * seeking, the composer seeks from the initial key to that key. Otherwise it animates to the key
 * with the spec from valueFactory.
 */
package unnamed;

public final class ValueDelegate implements ValueProvider {
   public final LazyStateProvider holder;
   public final AnimationState composer;
   public Transform keyFactory;
   public Transform valueFactory;

   public ValueDelegate(LazyStateProvider holder, AnimationState composer, Transform valueFactory, Transform keyFactory) {
      this.holder = holder;
      this.composer = composer;
      this.valueFactory = valueFactory;
      this.keyFactory = keyFactory;
   }

   public final void update(TransitionSegment segment, Object target, CacheEntry4 entry) {
      Object key = this.keyFactory.apply2(segment.targetState());
      if (this.holder.owner.isSeeking()) {
         Object initialKey = this.keyFactory.apply2(segment.initialState());
         // While seeking, both endpoints are mapped to keys so the composer can place itself
         // between them.
         this.composer.seekTo(initialKey, key, (AnimSpec)this.valueFactory.apply2(segment));
      } else {
         Object spec = this.valueFactory.apply2(segment);
         this.composer.animateTo(key, (AnimSpec)spec, target, entry);
      }

   }

   @Override
   public final Object getValue() {
      // Reads pass null target and entry, so only the key and spec from the current segment drive
      // the animation.
      this.update(this.holder.owner.currentSegment(), null, null);
      return this.composer.valueState.getValue();
   }
}
