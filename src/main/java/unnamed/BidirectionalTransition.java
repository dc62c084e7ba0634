package unnamed;

public final class BidirectionalTransition {

  public final Lazy activeFlag = ByteUtils.mutableStateOf(true);
  public final Lazy inactiveFlag = ByteUtils.mutableStateOf(false);
  public final MutableFloatState progressState = new MutableFloatState(0.0f);
  public final MutableLongState timeState = new MutableLongState(0L);
  public final MutableFloatState scaleState = new MutableFloatState(1.0f);
  public final Animatable sourceAnimation;
  public final Animatable targetAnimation;
  /**
   * A value of -1 marks a timestamp or duration that has not been set yet.
   */
  public long startNanos = -1L;
  public long endNanos = -1L;
  public long lastNanos = -1L;
  public long durationNanos = -1L;

  /**
   * The two animations get " source" and " target" suffixes. The name must not be null.
   */
  public BidirectionalTransition(String name) {
    sourceAnimation = new Animatable(name.concat(" source"));
    targetAnimation = new Animatable(name.concat(" target"));
  }
}
