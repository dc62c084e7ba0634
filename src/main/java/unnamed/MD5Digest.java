/*
 * Computes MD5 digests one 32-bit word at a time. processWord buffers sixteen words in x, and the
 * sixteenth triggers processBlock, which runs the 64-step compression and adds the result into the
 * chaining words h1 to h4. doFinal calls the inherited finish step, writes h1 to h4 as 16 bytes
 * and resets, so one instance can hash message after message. copy and copyInto duplicate the
 * whole state, including a partly filled block.
 */
package unnamed;

public final class MD5Digest extends AbstractDigest {
    /**
     * Index of the next free slot in x, from 0 to 15; it returns to 0 after each block.
     */
    public int xOff;
    /**
     * h1 to h4 are the running chaining words; processBlock adds into them and doFinal writes them
     * out in the order h1, h2, h3, h4.
     */
    public int h2;
    public int h3;
    public int h4;
    public int h1;
    /**
     * The sixteen message words of the current block. They are zeroed after each block, so any
     * word not written before the length fields reads as zero.
     */
    public final int[] x = new int[16];

    public MD5Digest() {
        super(DigestType.ANY);
        ServiceChecks.check(this);
        ProviderInit.ensureInitialized();

        reset();
    }

    /**
     * Bitwise choose: each result bit comes from y where x has a 1 and from z where x has a 0.
     * Example: x 1100, y 1010, z 0110 gives 1010. Steps 1 to 16 use it.
     */
    public static int select(int x, int y, int z) {
        return x & y | ~x & z;
    }

    /**
     * The same choose with z as selector: bits come from x where z is 1 and from y where z is 0.
     * With x 1100, y 1010, z 0110 it gives 1100. Steps 17 to 32 use it.
     */
    public static int selectReversed(int x, int y, int z) {
        return x & z | y & ~z;
    }

    @Override
    public final DigestKey copy() {
        // The copy constructor runs super(source) and then copyIn, so the copy carries its own
        // chaining words, buffer and offset and continues independently.
        return new MD5Digest(this);
    }

    @Override
    public final void copyInto(DigestKey source) {
        // Throws ClassCastException if source is not an MD5Digest.
        copyIn((MD5Digest) source);
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // Runs before the chaining words are written, so anything it processes is included in the
        // output.
        finish();

        // Four words at offsets 0, 4, 8 and 12 from outOff fill 16 bytes, so out needs 16 free
        // bytes starting at outOff.
        BytePack.putInt(out, this.h1, outOff);
        BytePack.putInt(out, this.h2, outOff + 4);
        BytePack.putInt(out, this.h3, outOff + 8);
        BytePack.putInt(out, this.h4, outOff + 12);

        // Resetting returns the instance to its initial state, ready for a new message.
        reset();

        return 16;
    }

    @Override
    public final void processBlock() {
        // a, b, c and d start as copies of the chaining words. Each step computes a new value that
        // replaces the oldest register, so the roles rotate a, d, c, b every four steps.
        int a = h1;
        int b = h2;
        int c = h3;
        int d = h4;
        // Steps 1 to 16 mix with select, take message words 0 to 15 in order and use rotation
        // counts 7, 12, 17, 22 in turn.
        int sum1 = select(b, c, d) + a;
        int[] words1 = x;
        // Each step passes rotateHash the running sum, one message word, its constant, the
        // rotation count and the current b register; the result becomes the next step's b.
        int rotateLeft = StringHelpers.rotateHash(sum1, words1[0], -680876936, 7, b);
        int sum2 = d + select(rotateLeft, b, c);
        int[] words2 = x;
        int rotateLeft2 = StringHelpers.rotateHash(sum2, words2[1], -389564586, 12, rotateLeft);
        int sum3 = c + select(rotateLeft2, rotateLeft, b);
        int[] words3 = x;
        int rotateLeft3 = StringHelpers.rotateHash(sum3, words3[2], 606105819, 17, rotateLeft2);
        int sum4 = b + select(rotateLeft3, rotateLeft2, rotateLeft);
        int[] words4 = x;
        int rotateLeft4 = StringHelpers.rotateHash(sum4, words4[3], -1044525330, 22, rotateLeft3);
        int sum5 = rotateLeft + select(rotateLeft4, rotateLeft3, rotateLeft2);
        int[] words5 = x;
        int rotateLeft5 = StringHelpers.rotateHash(sum5, words5[4], -176418897, 7, rotateLeft4);
        int sum6 = rotateLeft2 + select(rotateLeft5, rotateLeft4, rotateLeft3);
        int[] words6 = x;
        int rotateLeft6 = StringHelpers.rotateHash(sum6, words6[5], 1200080426, 12, rotateLeft5);
        int sum7 = rotateLeft3 + select(rotateLeft6, rotateLeft5, rotateLeft4);
        int[] words7 = x;
        int rotateLeft7 = StringHelpers.rotateHash(sum7, words7[6], -1473231341, 17, rotateLeft6);
        int sum8 = rotateLeft4 + select(rotateLeft7, rotateLeft6, rotateLeft5);
        int[] words8 = x;
        int rotateLeft8 = StringHelpers.rotateHash(sum8, words8[7], -45705983, 22, rotateLeft7);
        int sum9 = rotateLeft5 + select(rotateLeft8, rotateLeft7, rotateLeft6);
        int[] words9 = x;
        int rotateLeft9 = StringHelpers.rotateHash(sum9, words9[8], 1770035416, 7, rotateLeft8);
        int sum10 = rotateLeft6 + select(rotateLeft9, rotateLeft8, rotateLeft7);
        int[] words10 = x;
        int rotateLeft10 = StringHelpers.rotateHash(sum10, words10[9], -1958414417, 12, rotateLeft9);
        int sum11 = rotateLeft7 + select(rotateLeft10, rotateLeft9, rotateLeft8);
        int[] words11 = x;
        int rotateLeft11 = StringHelpers.rotateHash(sum11, words11[10], -42063, 17, rotateLeft10);
        int sum12 = rotateLeft8 + select(rotateLeft11, rotateLeft10, rotateLeft9);
        int[] words12 = x;
        int rotateLeft12 = StringHelpers.rotateHash(sum12, words12[11], -1990404162, 22, rotateLeft11);
        int sum13 = rotateLeft9 + select(rotateLeft12, rotateLeft11, rotateLeft10);
        int[] words13 = x;
        int rotateLeft13 = StringHelpers.rotateHash(sum13, words13[12], 1804603682, 7, rotateLeft12);
        int sum14 = rotateLeft10 + select(rotateLeft13, rotateLeft12, rotateLeft11);
        int[] words14 = x;
        int rotateLeft14 = StringHelpers.rotateHash(sum14, words14[13], -40341101, 12, rotateLeft13);
        int sum15 = rotateLeft11 + select(rotateLeft14, rotateLeft13, rotateLeft12);
        int[] words15 = x;
        int rotateLeft15 = StringHelpers.rotateHash(sum15, words15[14], -1502002290, 17, rotateLeft14);
        int sum16 = rotateLeft12 + select(rotateLeft15, rotateLeft14, rotateLeft13);
        int[] words16 = x;
        int rotateLeft16 = StringHelpers.rotateHash(sum16, words16[15], 1236535329, 22, rotateLeft15);
        // Steps 17 to 32 mix with selectReversed. The word index starts at 1 and steps by 5 modulo
        // 16 (1, 6, 11, 0, …), with rotations 5, 9, 14, 20.
        int sum17 = rotateLeft13 + selectReversed(rotateLeft16, rotateLeft15, rotateLeft14);
        int[] words17 = x;
        int rotateLeft17 = StringHelpers.rotateHash(sum17, words17[1], -165796510, 5, rotateLeft16);
        int sum18 = rotateLeft14 + selectReversed(rotateLeft17, rotateLeft16, rotateLeft15);
        int[] words18 = x;
        int rotateLeft18 = StringHelpers.rotateHash(sum18, words18[6], -1069501632, 9, rotateLeft17);
        int sum19 = rotateLeft15 + selectReversed(rotateLeft18, rotateLeft17, rotateLeft16);
        int[] words19 = x;
        int rotateLeft19 = StringHelpers.rotateHash(sum19, words19[11], 643717713, 14, rotateLeft18);
        int sum20 = rotateLeft16 + selectReversed(rotateLeft19, rotateLeft18, rotateLeft17);
        int[] words20 = x;
        int rotateLeft20 = StringHelpers.rotateHash(sum20, words20[0], -373897302, 20, rotateLeft19);
        int sum21 = rotateLeft17 + selectReversed(rotateLeft20, rotateLeft19, rotateLeft18);
        int[] words21 = x;
        int rotateLeft21 = StringHelpers.rotateHash(sum21, words21[5], -701558691, 5, rotateLeft20);
        int sum22 = rotateLeft18 + selectReversed(rotateLeft21, rotateLeft20, rotateLeft19);
        int[] words22 = x;
        int rotateLeft22 = StringHelpers.rotateHash(sum22, words22[10], 38016083, 9, rotateLeft21);
        int sum23 = rotateLeft19 + selectReversed(rotateLeft22, rotateLeft21, rotateLeft20);
        int[] words23 = x;
        int rotateLeft23 = StringHelpers.rotateHash(sum23, words23[15], -660478335, 14, rotateLeft22);
        int sum24 = rotateLeft20 + selectReversed(rotateLeft23, rotateLeft22, rotateLeft21);
        int[] words24 = x;
        int rotateLeft24 = StringHelpers.rotateHash(sum24, words24[4], -405537848, 20, rotateLeft23);
        int sum25 = rotateLeft21 + selectReversed(rotateLeft24, rotateLeft23, rotateLeft22);
        int[] words25 = x;
        int rotateLeft25 = StringHelpers.rotateHash(sum25, words25[9], 568446438, 5, rotateLeft24);
        int sum26 = rotateLeft22 + selectReversed(rotateLeft25, rotateLeft24, rotateLeft23);
        int[] words26 = x;
        int rotateLeft26 = StringHelpers.rotateHash(sum26, words26[14], -1019803690, 9, rotateLeft25);
        int sum27 = rotateLeft23 + selectReversed(rotateLeft26, rotateLeft25, rotateLeft24);
        int[] words27 = x;
        int rotateLeft27 = StringHelpers.rotateHash(sum27, words27[3], -187363961, 14, rotateLeft26);
        int sum28 = rotateLeft24 + selectReversed(rotateLeft27, rotateLeft26, rotateLeft25);
        int[] words28 = x;
        int rotateLeft28 = StringHelpers.rotateHash(sum28, words28[8], 1163531501, 20, rotateLeft27);
        int sum29 = rotateLeft25 + selectReversed(rotateLeft28, rotateLeft27, rotateLeft26);
        int[] words29 = x;
        int rotateLeft29 = StringHelpers.rotateHash(sum29, words29[13], -1444681467, 5, rotateLeft28);
        int sum30 = rotateLeft26 + selectReversed(rotateLeft29, rotateLeft28, rotateLeft27);
        int[] words30 = x;
        int rotateLeft30 = StringHelpers.rotateHash(sum30, words30[2], -51403784, 9, rotateLeft29);
        int sum31 = rotateLeft27 + selectReversed(rotateLeft30, rotateLeft29, rotateLeft28);
        int[] words31 = x;
        int rotateLeft31 = StringHelpers.rotateHash(sum31, words31[7], 1735328473, 14, rotateLeft30);
        int sum32 = rotateLeft28 + selectReversed(rotateLeft31, rotateLeft30, rotateLeft29);
        int[] words32 = x;
        int rotateLeft32 = StringHelpers.rotateHash(sum32, words32[12], -1926607734, 20, rotateLeft31);
        // Steps 33 to 48 mix with the XOR of the three registers. The word index starts at 5 and
        // steps by 3 modulo 16 (5, 8, 11, 14, 1, …), with rotations 4, 11, 16, 23.
        int sum33 = rotateLeft29 + (rotateLeft32 ^ rotateLeft31 ^ rotateLeft30);
        int[] words33 = x;
        int rotateLeft33 = StringHelpers.rotateHash(sum33, words33[5], -378558, 4, rotateLeft32);
        int sum34 = rotateLeft30 + (rotateLeft33 ^ rotateLeft32 ^ rotateLeft31);
        int[] words34 = x;
        int rotateLeft34 = StringHelpers.rotateHash(sum34, words34[8], -2022574463, 11, rotateLeft33);
        int sum35 = rotateLeft31 + (rotateLeft34 ^ rotateLeft33 ^ rotateLeft32);
        int[] words35 = x;
        int rotateLeft35 = StringHelpers.rotateHash(sum35, words35[11], 1839030562, 16, rotateLeft34);
        int sum36 = rotateLeft32 + (rotateLeft35 ^ rotateLeft34 ^ rotateLeft33);
        int[] words36 = x;
        int rotateLeft36 = StringHelpers.rotateHash(sum36, words36[14], -35309556, 23, rotateLeft35);
        int sum37 = rotateLeft33 + (rotateLeft36 ^ rotateLeft35 ^ rotateLeft34);
        int[] words37 = x;
        int rotateLeft37 = StringHelpers.rotateHash(sum37, words37[1], -1530992060, 4, rotateLeft36);
        int sum38 = rotateLeft34 + (rotateLeft37 ^ rotateLeft36 ^ rotateLeft35);
        int[] words38 = x;
        int rotateLeft38 = StringHelpers.rotateHash(sum38, words38[4], 1272893353, 11, rotateLeft37);
        int sum39 = rotateLeft35 + (rotateLeft38 ^ rotateLeft37 ^ rotateLeft36);
        int[] words39 = x;
        int rotateLeft39 = StringHelpers.rotateHash(sum39, words39[7], -155497632, 16, rotateLeft38);
        int sum40 = rotateLeft36 + (rotateLeft39 ^ rotateLeft38 ^ rotateLeft37);
        int[] words40 = x;
        int rotateLeft40 = StringHelpers.rotateHash(sum40, words40[10], -1094730640, 23, rotateLeft39);
        int sum41 = rotateLeft37 + (rotateLeft40 ^ rotateLeft39 ^ rotateLeft38);
        int[] words41 = x;
        int rotateLeft41 = StringHelpers.rotateHash(sum41, words41[13], 681279174, 4, rotateLeft40);
        int sum42 = rotateLeft38 + (rotateLeft41 ^ rotateLeft40 ^ rotateLeft39);
        int[] words42 = x;
        int rotateLeft42 = StringHelpers.rotateHash(sum42, words42[0], -358537222, 11, rotateLeft41);
        int sum43 = rotateLeft39 + (rotateLeft42 ^ rotateLeft41 ^ rotateLeft40);
        int[] words43 = x;
        int rotateLeft43 = StringHelpers.rotateHash(sum43, words43[3], -722521979, 16, rotateLeft42);
        int sum44 = rotateLeft40 + (rotateLeft43 ^ rotateLeft42 ^ rotateLeft41);
        int[] words44 = x;
        int rotateLeft44 = StringHelpers.rotateHash(sum44, words44[6], 76029189, 23, rotateLeft43);
        int sum45 = rotateLeft41 + (rotateLeft44 ^ rotateLeft43 ^ rotateLeft42);
        int[] words45 = x;
        int rotateLeft45 = StringHelpers.rotateHash(sum45, words45[9], -640364487, 4, rotateLeft44);
        int sum46 = rotateLeft42 + (rotateLeft45 ^ rotateLeft44 ^ rotateLeft43);
        int[] words46 = x;
        int rotateLeft46 = StringHelpers.rotateHash(sum46, words46[12], -421815835, 11, rotateLeft45);
        int sum47 = rotateLeft43 + (rotateLeft46 ^ rotateLeft45 ^ rotateLeft44);
        int[] words47 = x;
        int rotateLeft47 = StringHelpers.rotateHash(sum47, words47[15], 530742520, 16, rotateLeft46);
        int sum48 = rotateLeft44 + (rotateLeft47 ^ rotateLeft46 ^ rotateLeft45);
        int[] words48 = x;
        int rotateLeft48 = StringHelpers.rotateHash(sum48, words48[2], -995338651, 23, rotateLeft47);
        // Steps 49 to 64 mix as c XOR (b OR NOT d). The word index starts at 0 and steps by 7
        // modulo 16 (0, 7, 14, 5, …), with rotations 6, 10, 15, 21.
        int sum49 = rotateLeft45 + ((~rotateLeft46 | rotateLeft48) ^ rotateLeft47);
        int[] words49 = x;
        int rotateLeft49 = StringHelpers.rotateHash(sum49, words49[0], -198630844, 6, rotateLeft48);
        int sum50 = rotateLeft46 + ((~rotateLeft47 | rotateLeft49) ^ rotateLeft48);
        int[] words50 = x;
        int rotateLeft50 = StringHelpers.rotateHash(sum50, words50[7], 1126891415, 10, rotateLeft49);
        int sum51 = rotateLeft47 + ((~rotateLeft48 | rotateLeft50) ^ rotateLeft49);
        int[] words51 = x;
        int rotateLeft51 = StringHelpers.rotateHash(sum51, words51[14], -1416354905, 15, rotateLeft50);
        int sum52 = rotateLeft48 + ((~rotateLeft49 | rotateLeft51) ^ rotateLeft50);
        int[] words52 = x;
        int rotateLeft52 = StringHelpers.rotateHash(sum52, words52[5], -57434055, 21, rotateLeft51);
        int sum53 = rotateLeft49 + ((~rotateLeft50 | rotateLeft52) ^ rotateLeft51);
        int[] words53 = x;
        int rotateLeft53 = StringHelpers.rotateHash(sum53, words53[12], 1700485571, 6, rotateLeft52);
        int sum54 = rotateLeft50 + ((~rotateLeft51 | rotateLeft53) ^ rotateLeft52);
        int[] words54 = x;
        int rotateLeft54 = StringHelpers.rotateHash(sum54, words54[3], -1894986606, 10, rotateLeft53);
        int sum55 = rotateLeft51 + ((~rotateLeft52 | rotateLeft54) ^ rotateLeft53);
        int[] words55 = x;
        int rotateLeft55 = StringHelpers.rotateHash(sum55, words55[10], -1051523, 15, rotateLeft54);
        int sum56 = rotateLeft52 + ((~rotateLeft53 | rotateLeft55) ^ rotateLeft54);
        int[] words56 = x;
        int rotateLeft56 = StringHelpers.rotateHash(sum56, words56[1], -2054922799, 21, rotateLeft55);
        int sum57 = rotateLeft53 + ((~rotateLeft54 | rotateLeft56) ^ rotateLeft55);
        int[] words57 = x;
        int rotateLeft57 = StringHelpers.rotateHash(sum57, words57[8], 1873313359, 6, rotateLeft56);
        int sum58 = rotateLeft54 + ((~rotateLeft55 | rotateLeft57) ^ rotateLeft56);
        int[] words58 = x;
        int rotateLeft58 = StringHelpers.rotateHash(sum58, words58[15], -30611744, 10, rotateLeft57);
        int sum59 = rotateLeft55 + ((~rotateLeft56 | rotateLeft58) ^ rotateLeft57);
        int[] words59 = x;
        int rotateLeft59 = StringHelpers.rotateHash(sum59, words59[6], -1560198380, 15, rotateLeft58);
        int sum60 = rotateLeft56 + ((~rotateLeft57 | rotateLeft59) ^ rotateLeft58);
        int[] words60 = x;
        int rotateLeft60 = StringHelpers.rotateHash(sum60, words60[13], 1309151649, 21, rotateLeft59);
        int sum61 = rotateLeft57 + ((~rotateLeft58 | rotateLeft60) ^ rotateLeft59);
        int[] words61 = x;
        int rotateLeft61 = StringHelpers.rotateHash(sum61, words61[4], -145523070, 6, rotateLeft60);
        int sum62 = rotateLeft58 + ((~rotateLeft59 | rotateLeft61) ^ rotateLeft60);
        int[] words62 = x;
        int rotateLeft62 = StringHelpers.rotateHash(sum62, words62[11], -1120210379, 10, rotateLeft61);
        int sum63 = rotateLeft59 + ((~rotateLeft60 | rotateLeft62) ^ rotateLeft61);
        int[] words63 = x;
        int rotateLeft63 = StringHelpers.rotateHash(sum63, words63[2], 718787259, 15, rotateLeft62);
        int sum64 = rotateLeft60 + ((~rotateLeft61 | rotateLeft63) ^ rotateLeft62);
        int[] words64 = x;
        int rotateLeft64 = StringHelpers.rotateHash(sum64, words64[9], -343485551, 21, rotateLeft63);
        // After 64 steps the newest a, b, c and d come from steps 61, 64, 63 and 62, because each
        // step overwrote the register four places back. Each is added modulo 2^32 into its
        // chaining word.
        this.h1 += rotateLeft61;
        this.h2 += rotateLeft64;
        this.h3 += rotateLeft63;
        this.h4 += rotateLeft62;
        // Clearing xOff and x readies the buffer for the next block.
        this.xOff = 0;
        int index = 0;
        while (true) {
            int[] words = this.x;
            if (index != words.length) {
                words[index] = 0;
                index++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void processLength(long length) {
        // The length takes words 14 and 15. If more than 14 words are already buffered there is no
        // room, so the current block is processed first and the length goes into a fresh, zeroed
        // block.
        if (this.xOff > 14) {
            processBlock();
        }
        int[] words = this.x;
        // The low 32 bits go to word 14 and the high 32 bits, taken with an unsigned shift, go to
        // word 15.
        words[14] = (int) length;
        words[15] = (int) (length >>> 32);
    }

    @Override
    public final String getAlgorithmName() {
        return "MD5";
    }

    @Override
    public final int getDigestSize() {
        return 16;
    }

    @Override
    public final void processWord(byte[] in, int inOff) {
        // The word is stored at the current offset and the offset advances; the sixteenth word
        // completes the block and calls processBlock, which sets xOff back to 0.
        int offset = this.xOff;
        this.xOff = offset + 1;
        int word = BytePack.getInt(in, inOff);
        x[offset] = word;
        if (this.xOff == 16) {
            processBlock();
        }
    }

    public final void copyIn(MD5Digest source) {
        // copyState copies the base-class part. The lines after it copy the chaining words, the
        // buffered words and the fill offset, so a partly filled block carries over.
        copyState(source);
        this.h1 = source.h1;
        this.h2 = source.h2;
        this.h3 = source.h3;
        this.h4 = source.h4;
        int[] words = source.x;
        System.arraycopy(words, 0, this.x, 0, words.length);
        this.xOff = source.xOff;
    }

    @Override
    public final void reset() {
        super.reset();
        // MD5's standard initial chaining values; every new message starts from them.
        this.h1 = 1732584193;
        this.h2 = -271733879;
        this.h3 = -1732584194;
        this.h4 = 271733878;
        this.xOff = 0;
        for (int i = 0; i != this.x.length; i++) {
            this.x[i] = 0;
        }
    }

    /**
     * Used by copy: super(source) takes the base-class state and copyIn takes the MD5 fields.
     */
    public MD5Digest(MD5Digest source) {
        super(source);
        copyIn(source);
    }

}
