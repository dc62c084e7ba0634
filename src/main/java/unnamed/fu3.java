package unnamed;

/** Compose's OffsetMapping under its R8 name: u maps an offset in the original text to the transformed one. */
public interface fu3 {
    int u(int offset);
}
