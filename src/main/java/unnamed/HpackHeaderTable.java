/*
 * Reads HPACK-encoded header data from a buffered source and maintains the dynamic header table.
 * The table array fills from its end toward its front: headIndex is the next free slot, the newest
 * entry sits at headIndex+1 and the oldest at the last slot, while tableSize adds up entry sizes
 * and is kept within maxTableSize. insertEntry makes room through evictEntries and grows the array
 * when needed, getHeaderName resolves static indexes first and dynamic ones after them, and
 * readByteString and readVarInt decode string literals and prefixed integers.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackHeaderTable {
    /**
     * Each entry given to insertEntry is appended here, including entries too large to be kept in
     * the table.
     */
    public final ArrayList headerList = new ArrayList();
    public final BufferedSource source;
    public int tableSize;
    public int maxTableSize = 4096;
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    /**
     * 7 is the last slot of the initial 8-slot array, which means the table starts empty.
     */
    public int headIndex = 7;
    public int entryCount;

    public HpackHeaderTable(Source source) {
        this.source = new RealBufferedSource(source);
    }

    /**
     * Frees the oldest entries, starting from the last slot, until headerSize bytes are recovered,
     * and returns how many entries were removed. A value of zero or less changes nothing and
     * returns 0. Example: with 40 bytes needed and the oldest sizes 32 then 50, the first eviction
     * leaves 8 still needed, the second brings it to -42, and the result is 2.
     */
    public final int evictEntries(int headerSize) {
        int count = 0;
        if (headerSize > 0) {
            int lastIndex = this.dynamicTable.length - 1;
            int head = this.headIndex;
            while (lastIndex >= head && headerSize > 0) {
                HeaderEntry entry = this.dynamicTable[lastIndex];
                headerSize -= entry.size;
                this.tableSize -= entry.size;
                this.entryCount--;
                count++;
                lastIndex--;
            }
            HeaderEntry[] headerEntryArr = this.dynamicTable;
            int start = this.headIndex;
            // The remaining entries are shifted toward the end by count, so they stay contiguous
            // and still end at the last slot; headIndex moves by the same amount.
            System.arraycopy(headerEntryArr, start + 1, headerEntryArr, start + 1 + count, this.entryCount);
            this.headIndex += count;
        }
        return count;
    }

    public final ByteString getHeaderName(int index) throws IOException {
        if (index >= 0 && index <= StaticTable.ENTRIES.length - 1) {
            return StaticTable.ENTRIES[index].name;
        }
        // Dynamic indexes start right after the static table. An index equal to ENTRIES.length
        // maps to headIndex+1, the newest entry, and each index above it reaches one entry older.
        int index2 = (index - StaticTable.ENTRIES.length) + this.headIndex + 1;
        if (index2 >= 0) {
            HeaderEntry[] headerEntryArr = this.dynamicTable;
            if (index2 < headerEntryArr.length) {
                HeaderEntry headerEntry = headerEntryArr[index2];
                return headerEntry.name;
            }
        }
        // The reported number is index+1, which is the 1-based index.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void insertEntry(HeaderEntry entry) {
        this.headerList.add(entry);
        int entrySize = entry.size;
        int limit = this.maxTableSize;
        // An entry larger than the whole table empties the table and is not stored.
        if (entrySize > limit) {
            HeaderEntry[] headerEntryArr = this.dynamicTable;
            ArrayUtils.fill(0, headerEntryArr.length, null, headerEntryArr);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Evicts just enough to fit the new entry. Example: with tableSize 4000, an entry of size
        // 200 and a limit of 4096, 104 bytes must be evicted; a zero or negative amount evicts
        // nothing.
        evictEntries((this.tableSize + entrySize) - limit);
        int newCount = this.entryCount + 1;
        HeaderEntry[] headerEntryArr2 = this.dynamicTable;
        if (newCount > headerEntryArr2.length) {
            // Growing doubles the array and copies the old contents into its upper half. headIndex
            // is computed from the old array's length before dynamicTable is replaced. Example:
            // from 8 to 16 slots, the entries move to slots 8 to 15 and headIndex becomes 7.
            HeaderEntry[] headerEntryArr3 = new HeaderEntry[headerEntryArr2.length * 2];
            System.arraycopy(headerEntryArr2, 0, headerEntryArr3, headerEntryArr2.length, headerEntryArr2.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = headerEntryArr3;
        }
        // The entry is written at the free slot, and the slot index then moves one step toward the
        // front.
        int slot = this.headIndex;
        this.headIndex = slot - 1;
        this.dynamicTable[slot] = entry;
        this.entryCount++;
        this.tableSize += entrySize;
    }

    public final ByteString readByteString() {
        BufferedSource bufferedSource = this.source;
        int firstByte = bufferedSource.readByte() & 255;
        int bits = 0;
        // In the first byte, the high bit marks Huffman coding and the low 7 bits begin the
        // length. byteCount is the number of encoded bytes, not the length of the decoded text.
        boolean huffman = (firstByte & 128) == 128;
        long byteCount = readVarInt(firstByte, 127);
        if (!huffman) {
            return bufferedSource.readByteString(byteCount);
        }
        ByteBufferBuilder byteBufferBuilder = new ByteBufferBuilder();
        HuffmanNode huffmanNode = HuffmanTables.ROOT;
        HuffmanNode huffmanNode2 = huffmanNode;
        int bitCount = 0;
        // Each input byte is appended to bits. While at least 8 bits remain unused, the top 8
        // select a child node. A leaf emits its symbol, uses up only its bitLength bits and goes
        // back to the root; an inner node uses up all 8 and descends.
        for (long j = 0; j < byteCount; j++) {
            bits = (bits << 8) | (bufferedSource.readByte() & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                HuffmanNode[] huffmanNodeArr = huffmanNode2.children;
                huffmanNode2 = huffmanNodeArr[(bits >>> (bitCount - 8)) & 255];
                if (huffmanNode2.children == null) {
                    byteBufferBuilder.writeByte(huffmanNode2.symbol);
                    bitCount -= huffmanNode2.bitLength;
                    huffmanNode2 = huffmanNode;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // Fewer than 8 bits are left here, and they are shifted left to form an 8-bit index.
        // Decoding stops at an inner node or at a code longer than the bits that remain, so
        // trailing padding produces no output.
        while (bitCount > 0) {
            HuffmanNode[] huffmanNodeArr2 = huffmanNode2.children;
            HuffmanNode huffmanNode3 = huffmanNodeArr2[(bits << (8 - bitCount)) & 255];
            int length = huffmanNode3.bitLength;
            if (huffmanNode3.children != null || length > bitCount) {
                break;
            }
            byteBufferBuilder.writeByte(huffmanNode3.symbol);
            bitCount -= length;
            huffmanNode2 = huffmanNode;
        }
        return byteBufferBuilder.readByteString(byteBufferBuilder.size);
    }

    /**
     * Decodes an integer with a prefix of prefixMask bits; prefixMask then serves as the running
     * total. Example with mask 31 and value 1337: the prefix is 31, byte 154 has its continuation
     * bit set and adds 26 to reach 57, then byte 10 ends the value with 57 + (10 << 7) = 1337.
     */
    public final int readVarInt(int firstByte, int prefixMask) {
        int value = firstByte & prefixMask;
        if (value < prefixMask) {
            return value;
        }
        int shift = 0;
        while (true) {
            int nextByte = this.source.readByte() & 255;
            if ((nextByte & 128) == 0) {
                return prefixMask + (nextByte << shift);
            }
            prefixMask += (nextByte & 127) << shift;
            shift += 7;
        }
    }
}
