/*
 * Generates a key pair from a parameter set. Fresh random bytes are split into a secret seed, a
 * noise seed and a matrix seed input. An extendable-output function expands them into a matrix and
 * into sampled secret and error matrices. The public key holds the matrix seed and the packed
 * matrix*secret+error. The private key holds the secret seed, the public key, the transposed
 * secret and a hash of the public key. init must run before generateKeyPair to supply the engine
 * and the random source.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyPairGenerator2 implements KeyGenerator2
{
    public KeyEngine engine;
    public SecureRandom random;

    public KeyPairGenerator2()
    {
    }

    @Override
    public final void init(KeyGenParams params)
    {
        // params must actually be a KeyEngine, since it is cast to one; its random source is kept
        // for generateKeyPair.
        KeyEngine engine = this.engine = (KeyEngine) params;
        this.random = params.random;
        int strength = engine.parameters.strength;
    }

    @Override
    public final TaggedHolder2 generateKeyPair()
    {
        ParamSet params = this.engine.parameters.paramSet;
        int privateSize = params.privateKeySize;
        byte[] privateKey = new byte[privateSize];
        int publicSize = params.publicKeySize;
        byte[] publicKey = new byte[publicSize];
        SecureRandom random = this.random;
        int hashSize = params.hashSize;
        int seedSize = params.seedSize;
        int noiseSeedEnd = params.noiseSeedSize + seedSize;
        // The random bytes are laid out as secret seed, then noise seed, then 16 bytes for the
        // matrix seed. For example, seed and noise sizes of 16 give 48 bytes, split at 16 and 32.
        int randomSize = noiseSeedEnd + 16;
        byte[] randomness = new byte[randomSize];
        random.nextBytes(randomness);
        byte[] secretSeed = ByteReverser.copyOfRange(randomness, 0, seedSize);
        byte[] noiseSeed = ByteReverser.copyOfRange(randomness, seedSize, noiseSeedEnd);
        byte[] matrixSeedInput = ByteReverser.copyOfRange(randomness, noiseSeedEnd, randomSize);
        byte[] matrixSeed = new byte[16];
        ShakeXof xof = params.xof;
        xof.update(matrixSeedInput, 0, matrixSeedInput.length);
        // The matrix seed is the first 16 output bytes over the third random slice, and the same
        // seed opens the public key.
        xof.output(matrixSeed, 0, 16);
        short[] matrix = ((BranchBase) params.matrixGenerator).derive(matrixSeed);
        int dimension = params.dimension;
        int noiseBytes = dimension * 32;
        byte[] noise = new byte[noiseBytes];
        xof.update((byte) 95);
        xof.update(noiseSeed, 0, noiseSeed.length);
        // Each sample takes two noise bytes, so 32*dimension bytes yield the 16*dimension samples
        // read below.
        xof.output(noise, 0, noiseBytes);
        int sampleCount = dimension * 16;
        short[] samples = new short[sampleCount];

        for (int index = 0; index < sampleCount; ++index) {
            samples[index] = CollectionsUtil.readShort(noise, index * 2);
        }

        // The first 8*dimension samples form the secret (8 rows by dimension columns, then
        // transposed). The next 8*dimension samples form the error (dimension rows by 8 columns),
        // which uses up all the samples.
        short[] secretT = params.sampleMatrix(samples, 0, 8, dimension);
        short[] secret = ParamSet.transpose(secretT, dimension);
        short[] error = params.sampleMatrix(samples, dimension * 8, dimension, 8);
        int size = params.dimension;
        // Only the first publicSize bytes of matrix seed plus packed product are copied into the
        // public key.
        System.arraycopy(ByteReverser.concatenate(matrixSeed, params.pack(params.add(params.multiply(matrix, size, size, secret, 8), error, dimension, 8))), 0, publicKey, 0, publicSize);
        byte[] publicKeyHash = new byte[hashSize];
        xof.update(publicKey, 0, publicSize);
        xof.output(publicKeyHash, 0, hashSize);
        byte[] prefix = ByteReverser.concatenate(secretSeed, publicKey);
        int prefixSize = seedSize + publicSize;
        System.arraycopy(prefix, 0, privateKey, 0, prefixSize);

        for (int row = 0; row < 8; ++row) {
            for (int column = 0; column < dimension; ++column) {
                int rowStart = row * dimension;
                short value = secretT[rowStart + column];
                byte[] encoded = new byte[2];
                CollectionsUtil.writeShort(0, value, encoded);
                // Each secret entry is stored as two bytes at prefixSize + 2*(row*dimension +
                // column). For example, with dimension 4, row 1 column 2 lands at prefixSize + 12.
                System.arraycopy(encoded, 0, privateKey, column * 2 + (rowStart * 2 + prefixSize), 2);
            }
        }

        // The hash fills the last hashSize bytes, so privateSize must cover the seed, the public
        // key, the 16*dimension secret bytes and the hash.
        System.arraycopy(publicKeyHash, 0, privateKey, privateSize - hashSize, hashSize);
        PrivateParams publicPart = new PrivateParams(this.engine.parameters, publicKey);
        ByteResource privatePart = new ByteResource(this.engine.parameters, privateKey);
        return new TaggedHolder2(2, publicPart, privatePart);
    }
}
