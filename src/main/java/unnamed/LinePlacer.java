package unnamed;

/** Places one child of a measured line (MeasuredLine.shiftBy with placement). */
public interface LinePlacer {
    void placeAt(int child, int index);
}
