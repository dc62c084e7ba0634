package unnamed;

/** Compose's PositionCalculator, as ContextWrapper2's pointer-input merger calls it: screen to local offsets (packed). */
public interface PositionMapper {
    long toLocal(long positionOnScreen);
}
