/*
 * Provides one shared default MeasuredLine built at class load, and a composable helper that
 * remembers a LazyListState through the LazyListState saver.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;

public abstract class DefaultStyles2 {
  
  public static final MeasuredLine defaultStyle;
  
  static {
    // Baseline values: no content, a scope on EmptyContext, the default density and vertical
    // orientation.
    defaultStyle = new MeasuredLine(
            null, 0, false, 0.0F,
            new PlaceholderResult(1),
            0.0f,
            false,
            CoroutineUtils.createScope(EmptyContext.INSTANCE),
            DensityProvider.defaultDensity(),
            ConstraintFactory.create(0, 0, 0, 0, 15),
            0, EmptyLists.EMPTY, 0, 0, 0, Orientation.Vertical, 0, 0);
  }
  
  public static final LazyListState rememberDefaultStyle(Composer composer) {
    Object[] envBacking = new Object[0];
    Saver styleParams = LazyListState.Companion.getSaver();
    // The LocalDefaultProvider is created when the composer reports either key changed or the slot
    // is still empty, and reused on later recompositions.
    boolean rebuild = composer.changed(0) | composer.changed(0);
    Object nextKey = composer.rememberedValue();
    if (rebuild || nextKey == EmptySlot.INSTANCE) {
      nextKey = new LocalDefaultProvider(18);
      composer.updateRememberedValue(nextKey);
    }
    return (LazyListState) Container.rememberComposable(envBacking, styleParams, (ActionCompletion) nextKey, composer, 0);
  }
}
