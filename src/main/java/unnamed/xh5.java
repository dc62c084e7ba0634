package unnamed;

/**
 * Compose's snapshot flow manager (R8 name; the snapshotFlow of CoroutineTask case 14 keeps it in dq4 kind 8 and
 * types it w0): U unregisters a flow's channel, t disposes it. Declared only: the app's snapshotFlow is Compose's
 * own (ChannelSyncFlow.kt).
 */
public final class xh5 implements w0 {
    @Override
    public w0 J(byte[] info, int cryptoHashAlgorithm, int length) {
        throw new UnsupportedOperationException("xh5 is the snapshot flow manager, not a TlsSecret");
    }

    @Override
    public void U(Object channel) {
        throw new UnsupportedOperationException("xh5.U (snapshot flow manager): its body is not in the tree");
    }

    @Override
    public void t() {
        throw new UnsupportedOperationException("xh5.t (snapshot flow manager's dispose): its body is not in the tree");
    }
}
