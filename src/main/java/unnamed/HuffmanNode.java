package unnamed;

/**
 * A node of OkHttp's Huffman decoding tree: an inner node has 256 children (the next 8 bits of code); a leaf has
 * none and holds its byte and the bits its code takes in the last 8 (bitLength; 8 when the code ends on a byte).
 */
public final class HuffmanNode {
    public final HuffmanNode[] children;
    public final int symbol;
    public final int bitLength;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.bitLength = 0;
    }

    public HuffmanNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        int b = bits & 7;
        this.bitLength = b == 0 ? 8 : b;
    }
}
