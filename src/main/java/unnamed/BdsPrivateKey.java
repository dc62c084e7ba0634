/*
 * Holds a stateful private key made of four digest-sized byte arrays taken from a Builder, plus a
 * BdsState. In that state, L1 is the first index still available and N1 is the last index this key
 * may use. The constructor checks the array sizes and then takes, builds or steps the state.
 * remainingKeys, extractShard and advance read or replace the volatile state under the object's
 * lock. getEncoded writes the index, the arrays and the serialized state.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class BdsPrivateKey extends KeyBase implements Encodable {
    public final HashParams params;
    public final byte[] publicSeed;
    public final byte[] root;
    public final byte[] secretKeyPrf;
    public final byte[] secretKeySeed;
    public volatile BdsState state;

    public BdsPrivateKey(Builder builder) {
        super(((HashParams) builder.y).f, true);
        HashParams hashParams = (HashParams) builder.y;
        this.params = hashParams;
        // Every array must be exactly params.g bytes long. A supplied array of another length is
        // rejected with an exception, and a missing one becomes a zero-filled array of that
        // length.
        int digestSize = hashParams.g;
        byte[] seedBytes = builder.q;
        if (seedBytes != null) {
            if (seedBytes.length != digestSize) {
                Preconditions3.r("size of secretKeySeed needs to be equal size of digest");
                throw null;
            }
            this.secretKeySeed = seedBytes;
        } else {
            this.secretKeySeed = new byte[digestSize];
        }
        byte[] prfBytes = builder.x;
        if (prfBytes != null) {
            if (prfBytes.length != digestSize) {
                Preconditions3.r("size of secretKeyPRF needs to be equal size of digest");
                throw null;
            }
            this.secretKeyPrf = prfBytes;
        } else {
            this.secretKeyPrf = new byte[digestSize];
        }
        byte[] publicSeedBytes = (byte[]) builder.X;
        if (publicSeedBytes != null) {
            if (publicSeedBytes.length != digestSize) {
                Preconditions3.r("size of publicSeed needs to be equal size of digest");
                throw null;
            }
            this.publicSeed = publicSeedBytes;
        } else {
            this.publicSeed = new byte[digestSize];
        }
        byte[] rootBytes = (byte[]) builder.Y;
        if (rootBytes != null) {
            if (rootBytes.length != digestSize) {
                Preconditions3.r("size of root needs to be equal size of digest");
                throw null;
            }
            this.root = rootBytes;
        } else {
            this.root = new byte[digestSize];
        }
        BdsState bdsState = (BdsState) builder.Z;
        if (bdsState != null) {
            this.state = bdsState;
        } else {
            // With params.b = 4, treeSize is 16 and the top index is 15. Without a supplied state,
            // an index of 14 or more, or a missing public seed or secret seed, builds the state
            // directly from 15 and the index, skipping the stepping loop below.
            int treeSize = 1 << this.params.b;
            int index = builder.c;
            if (index >= treeSize - 2 || publicSeedBytes == null || seedBytes == null) {
                this.state = new BdsState(this.params, treeSize - 1, index);
            } else {
                // Rebuild the state by stepping forward to the requested index
                Prng prng = new Prng(1);
                Randomizer randomizer = new Randomizer(prng);
                HashFunction hashFunction = this.params.a();
                int height = this.params.b;
                this.state = new BdsState(hashFunction, height, this.params.c, (1 << height) - 1);
                // b initialises the fresh state from both seeds. Then each c call advances it and
                // is followed by clearing M1, until L1 >= index; an index already reached runs no
                // step.
                this.state.b(publicSeedBytes, seedBytes, randomizer);
                while (true) {
                    BdsState bdsState2 = this.state;
                    if (bdsState2.L1 >= index) {
                        break;
                    }
                    bdsState2.c(publicSeedBytes, seedBytes, randomizer);
                    this.state.M1 = false;
                }
            }
        }
        // A negative builder.d means no maximum was requested. Otherwise it must equal the state's
        // N1, so a supplied maximum and the state cannot disagree.
        if (builder.d >= 0 && builder.d != this.state.N1) {
            Preconditions3.r("maxIndex set but not reflected in state");
            throw null;
        }
    }

    /**
     * Counts the indices from L1 to N1 inclusive: L1 = 5 and N1 = 15 give 11. The difference is
     * computed as an int and widened to long afterwards.
     */
    public final long remainingKeys() {
        long remaining;
        synchronized (this) {
            remaining = (this.state.N1 - this.state.L1) + 1;
        }
        return remaining;
    }

    /**
     * Splits off a new key that owns the next i indices and moves this key past them. With L1 = 10
     * and i = 3, the shard starts at 10 with maximum index 12. A request below one goes to
     * Preconditions3.r, and a request for more than remainingKeys throws IllegalArgumentException.
     */
    public final BdsPrivateKey extractShard(int i) {
        BdsPrivateKey bdsPrivateKey;
        if (i < 1) {
            Preconditions3.r("cannot ask for a shard with 0 keys");
            return null;
        }
        synchronized (this) {
            // remainingKeys also locks on this; the lock is reentrant, so the nested call does not
            // block.
            if (i > remainingKeys()) {
                throw new IllegalArgumentException("usageCount exceeds usages remaining");
            }
            Builder builder = new Builder(this.params);
            builder.q = ByteUtil.l(this.secretKeySeed);
            builder.x = ByteUtil.l(this.secretKeyPrf);
            builder.X = ByteUtil.l(this.publicSeed);
            builder.Y = ByteUtil.l(this.root);
            builder.c = this.state.L1;
            BdsState bdsState = this.state;
            int maxIndex = (bdsState.L1 + i) - 1;
            Digest digest = this.params.d;
            bdsState.getClass();
            // The shard's state is derived from the current one with maxIndex as its last index.
            // Because builder.Z is set, the shard's constructor takes this state instead of
            // building one.
            builder.Z = new BdsState(bdsState, maxIndex, digest);
            bdsPrivateKey = new BdsPrivateKey(builder);
            // Handing out every remaining index replaces the state outright, built from N1 and the
            // new index. Otherwise the state is stepped once per handed-out index, i steps in all,
            // sharing one Randomizer.
            if (i == remainingKeys()) {
                this.state = new BdsState(this.params, this.state.N1, this.state.L1 + i);
            } else {
                Prng prng = new Prng(1);
                Randomizer randomizer = new Randomizer(prng);
                for (int i2 = 0; i2 != i; i2++) {
                    BdsState bdsState2 = this.state;
                    byte[] seed = this.publicSeed;
                    byte[] secret = this.secretKeySeed;
                    bdsState2.getClass();
                    this.state = new BdsState(bdsState2, seed, secret, randomizer);
                }
            }
        }
        return bdsPrivateKey;
    }

    /**
     * Builds a stepped state from the current one. Once L1 has reached N1 there is nothing left to
     * step to, so the state is instead rebuilt from N1 and N1 + 1.
     */
    public final void advance() {
        synchronized (this) {
            BdsState bdsState = this.state;
            if (bdsState.L1 < bdsState.N1) {
                BdsState bdsState2 = this.state;
                byte[] seed = this.publicSeed;
                byte[] secret = this.secretKeySeed;
                Prng prng = new Prng(1);
                Randomizer randomizer = new Randomizer(prng);
                bdsState2.getClass();
                this.state = new BdsState(bdsState2, seed, secret, randomizer);
            } else {
                this.state = new BdsState(this.params, this.state.N1, this.state.N1 + 1);
            }
        }
    }

    @Override // unnamed.Encodable
    public final byte[] getEncoded() {
        byte[] encoded;
        synchronized (this) {
            encoded = encodeState();
        }
        return encoded;
    }

    /**
     * The fixed part is 4 + 4g bytes: L1 at offset 0, then secretKeySeed at 4, secretKeyPrf at 4 +
     * g, publicSeed at 4 + 2g and root at 4 + 3g. With g = 32 that is 132 bytes, with the arrays
     * at offsets 4, 36, 68 and 100. The Java-serialized BdsState is combined with this part by
     * ByteArrays.M. An IOException becomes a RuntimeException that carries only its message.
     */
    public final byte[] encodeState() {
        byte[] encoded;
        synchronized (this) {
            int i = this.params.g;
            int i2 = i + 4 + i;
            // index, secretKeySeed, secretKeyPRF, publicSeed, root
            byte[] buffer = new byte[i2 + i + i];
            BigEndianPack.E(buffer, this.state.L1, 0);
            ByteUtil.o(buffer, 4, this.secretKeySeed);
            ByteUtil.o(buffer, i + 4, this.secretKeyPrf);
            ByteUtil.o(buffer, i2, this.publicSeed);
            ByteUtil.o(buffer, i2 + i, this.root);
            try {
                BdsState bdsState = this.state;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(bdsState);
                objectOutputStream.flush();
                encoded = ByteArrays.M(buffer, byteArrayOutputStream.toByteArray());
            } catch (IOException e) {
                throw new RuntimeException("error serializing bds state: " + e.getMessage());
            }
        }
        return encoded;
    }
}
