/*
 * Derives a key and a nonce from a request payload and fresh random bytes by driving one
 * extendable-output function through a fixed series of absorb and squeeze steps, with short-array
 * transforms from the request's parameters mixing the intermediate values. The XOF object belongs
 * to the parameters, so its state carries from each step to the next within encrypt, and every
 * derived value depends on the exact order of those calls.
 */
package unnamed;

import java.security.SecureRandom;

public final class AeadEncryptor {
    public final SecureRandom random;

    // Mixes the request payload with fresh random bytes through the XOF to build the output pair.
    public final CipherOutput encrypt(EncryptionRequest request) {
        ResourceContext context = (ResourceContext)request.context;
        CipherParams params = context.params;
        byte[] key = new byte[params.keyLength];
        byte[] nonce = new byte[params.nonceLength];
        byte[] plainText = ByteArrays.duplicate(request.payload);
        // The first 16 payload bytes feed the branch derivation for the left half, and the bytes
        // from offset 16 feed the expansion of the right half.
        byte[] aad = ByteArrays.slice(plainText, 0, 16);
        byte[] keyMaterial = ByteArrays.slice(plainText, 16, params.sharedLength);
        byte[] randomMaterial = new byte[params.randomLength];
        this.random.nextBytes(randomMaterial);
        byte[] sessionHeader = new byte[params.headerLength];
        ShakeXof header = params.xof;
        // Only the first sharedLength payload bytes go into the header squeeze.
        header.absorb(plainText, 0, params.sharedLength);
        header.squeeze(sessionHeader, 0, params.headerLength);
        byte[] seed = new byte[params.primaryLength + params.secondaryLength];
        header.absorb(sessionHeader, 0, sessionHeader.length);
        header.absorb(randomMaterial, 0, randomMaterial.length);
        // Only leftLength + rightLength seed bytes are squeezed; the first leftLength form the key
        // part and the rest the IV part absorbed at the end.
        int seedBytes = params.leftLength + params.rightLength;
        header.squeeze(seed, 0, seedBytes);
        byte[] keyBytes = ByteArrays.slice(seed, 0, params.leftLength);
        byte[] ivBytes = ByteArrays.slice(seed, params.leftLength, seedBytes);
        int rounds = params.rounds;
        // Worked example: with rounds = 4 this is (64 + 64) * 2 = 256 bytes, which the loop packs
        // two at a time into 128 shorts; part1 starts at short 0, part2 at 32 and part4 at 64.
        int expandedLen = (rounds * 16 + 64) * 2;
        byte[] expandedRaw = new byte[expandedLen];
        // This single byte goes in before the key part, so the expansion squeeze sees input that
        // differs from the header and seed squeezes.
        header.update((byte)0x96);
        header.absorb(keyBytes, 0, keyBytes.length);
        header.squeeze(expandedRaw, 0, expandedRaw.length);
        short[] expanded = new short[expandedRaw.length / 2];
        for (int i = 0; i < expanded.length; i++) {
            expanded[i] = BigEndianPack.readShort(expandedRaw, i * 2);
        }
        short[] part1 = params.transform(expanded, 0, 8, rounds);
        short[] part2 = params.transform(expanded, rounds * 8, 8, rounds);
        short[] part3 = ((BranchBase)params.branch).derive(aad);
        byte[] left = params.toBytes(
                params.mix(
                        params.blend(part1, 8, params.rounds, part3, params.rounds),
                        part2,
                        8,
                        rounds));
        short[] part4 = params.transform(expanded, rounds * 16, 8, 8);
        short[] part5 = params.expand(keyMaterial, rounds, 8);
        byte[] right = params.toBytes(
                params.mix(
                        params.mix(
                                params.blend(part1, 8, params.rounds, part5, 8),
                                part4,
                                8,
                                8),
                        params.toShorts(randomMaterial),
                        8,
                        8));
        // The key takes the leading key.length bytes of left followed by right.
        System.arraycopy(
                ByteArrays.concat(left, right),
                0,
                key,
                0,
                key.length);
        // The nonce is squeezed only after both halves and the IV part are absorbed, so it depends
        // on every value derived above.
        header.absorb(left, 0, left.length);
        header.absorb(right, 0, right.length);
        header.absorb(ivBytes, 0, ivBytes.length);
        header.squeeze(nonce, 0, params.outputLength);
        return new CipherOutput(nonce, key);
    }

    public AeadEncryptor(SecureRandom random) {
        this.random = random;
    }
}
