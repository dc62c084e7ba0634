package unnamed;

/** Compose's Animations under the name ValueHolder (kinds 25-27) gives it: the same type as FrameTimingProvider. */
public interface IndexedSource extends FrameTimingProvider {
}
