/*
 * Holds the snapshot state and two Animatable instances for one transition. The name passed in
 * labels them with " source" and " target" suffixes. The flags start true and false, progress
 * starts at 0 and scale at 1, and the four nanosecond fields start at -1 instead of 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class BidirectionalTransition {

  public final MutableState activeFlag = ByteUtils.mutableStateOf(true);
  public final MutableState inactiveFlag = ByteUtils.mutableStateOf(false);
  public final MutableFloatState progressState = new MutableFloatState(0.0f);
  public final androidx.compose.runtime.MutableLongState timeState = SnapshotLongStateKt.mutableLongStateOf(0L);
  public final MutableFloatState scaleState = new MutableFloatState(1.0f);
  public final Animatable sourceAnimation;
  public final Animatable targetAnimation;
  public long startNanos = -1L;
  public long endNanos = -1L;
  public long lastNanos = -1L;
  public long durationNanos = -1L;

  public BidirectionalTransition(String name) {
    sourceAnimation = new Animatable(name.concat(" source"));
    targetAnimation = new Animatable(name.concat(" target"));
  }
}
