package unnamed;

/** Four 32-bit words of HQC's Reed–Muller codeword expansion (kind: R8 merged classes under this name). */
public final class BlockState {
    public final int kind;
    public final int[] words = new int[4];

    public BlockState(int kind) {
        this.kind = kind;
    }
}
