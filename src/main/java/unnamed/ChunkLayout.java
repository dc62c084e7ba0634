/*
 * Builds a lookup from each LMS parameter set's type id to a ChunkLayout holding that id, its tree
 * height and its hash output length, all read from BouncyCastle's LMSigParameters. The map is
 * filled once, when the class loads, from the twenty sets listed in the static block (SHA-256 and
 * SHAKE256, with n24 and n32, each at heights 5 to 25).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

/** BouncyCastle's LMSigParameters (R8 name): an LMS type's id, tree height and node length, by id. */
public final class ChunkLayout {
    /**
     * Keyed by getType(); looking up an id outside the twenty listed sets returns null.
     */
    public static final Map<Integer, ChunkLayout> byId = new HashMap<>();

    static {
        LMSigParameters[] all = {
            LMSigParameters.lms_sha256_n32_h5, LMSigParameters.lms_sha256_n32_h10, LMSigParameters.lms_sha256_n32_h15,
            LMSigParameters.lms_sha256_n32_h20, LMSigParameters.lms_sha256_n32_h25, LMSigParameters.lms_sha256_n24_h5,
            LMSigParameters.lms_sha256_n24_h10, LMSigParameters.lms_sha256_n24_h15, LMSigParameters.lms_sha256_n24_h20,
            LMSigParameters.lms_sha256_n24_h25, LMSigParameters.lms_shake256_n32_h5, LMSigParameters.lms_shake256_n32_h10,
            LMSigParameters.lms_shake256_n32_h15, LMSigParameters.lms_shake256_n32_h20, LMSigParameters.lms_shake256_n32_h25,
            LMSigParameters.lms_shake256_n24_h5, LMSigParameters.lms_shake256_n24_h10, LMSigParameters.lms_shake256_n24_h15,
            LMSigParameters.lms_shake256_n24_h20, LMSigParameters.lms_shake256_n24_h25,
        };
        for (LMSigParameters p : all) {
            // Each set has its own type id, so no entry overwrites another; chunkCount takes
            // getH(), the tree height (5 for lms_sha256_n32_h5), and chunkLength takes getM(), the
            // hash output length in bytes (32 for the n32 sets).
            byId.put(p.getType(), new ChunkLayout(p.getType(), p.getH(), p.getM()));
        }
    }

    public final int id;
    public final int chunkCount;
    public final int chunkLength;

    public ChunkLayout(int id, int chunkCount, int chunkLength) {
        this.id = id;
        this.chunkCount = chunkCount;
        this.chunkLength = chunkLength;
    }
}
