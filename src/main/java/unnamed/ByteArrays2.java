package unnamed;

/** ComposableSingletons of the settings screen (R8 holder): its buttons' contents. */
public final class ByteArrays2 {
    private ByteArrays2() {}

    /** CompositionLocalConsumerModifierNode.currentValueOf: the local's value where the node sits; Compose's, not in the tree. */
    public static Object p(ComposableNode node, androidx.compose.runtime.CompositionLocal local) {
        throw new UnsupportedOperationException("ByteArrays2.p: the node's composition locals are not in the tree");
    }

    /** R8 merged the OAEP copy's array helpers here too: the first n bytes and the rest. */
    public static byte[][] split(byte[] data, int n) {
        return new byte[][]{java.util.Arrays.copyOfRange(data, 0, n), java.util.Arrays.copyOfRange(data, n, data.length)};
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return org.bouncycastle.util.Arrays.concatenate(a, b);
    }

    /** "Qualitätsleiter": opens the quality-ladder dialog. */
    public static final xh0 titleContent = new xh0(-1843602474, new SettingsButtonText(0), false);
    /** "Quelle hinzufügen": the first optional button. */
    public static final xh0 subtitleContent = new xh0(-1843602473, new SettingsButtonText(2), false);
    /** "Mit dem Handy koppeln": the second optional button. */
    public static final xh0 actionContent = new xh0(-1843602472, new SettingsButtonText(3), false);
    /** "Sichern": the backup button. */
    public static final xh0 leftContent = new xh0(-1843602471, new SettingsButtonText(4), false);
    /** "Wiederherstellen": the restore button. */
    public static final xh0 rightContent = new xh0(-1843602470, new SettingsButtonText(1), false);
    /** "Erweitert": opens the advanced options. */
    public static final xh0 topContent = new xh0(-1843602469, new SettingsButtonText(6), false);
    /** "Alles zurücksetzen": opens the reset dialog. */
    public static final xh0 bottomContent = new xh0(-1843602468, new SettingsButtonText(5), false);

    /**
     * androidx.collection ArraySet's indexOf: the slot holding key (hash its hash code, 0 for null),
     * or the complement of the slot it would be inserted at.
     */
    public static int indexOf(CompactHashSet set, Object key, int hash) {
        int n = set.size;
        if (n == 0) {
            return ~0;
        }
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(set.hashes, n, hash);
        if (index < 0 || java.util.Objects.equals(key, set.values[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < n && set.hashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, set.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, set.values[i])) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * CompositionLocalConsumerModifierNode.currentValueOf as LengthResolver calls it on a written node; the read of
     * the local at the node's place in the composition is not in the tree.
     */
    /** The same read under the name the clickable node uses. */
    public static Object localValue(ComposableNode node, androidx.compose.runtime.CompositionLocal local) {
        return currentValueOf(node, local);
    }

    public static Object currentValueOf(ComposableNode node, androidx.compose.runtime.CompositionLocal local) {
        throw new UnsupportedOperationException("ByteArrays2.currentValueOf: the node's composition local read is not in the tree");
    }
}
