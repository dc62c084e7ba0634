/*
 * Keeps pending entries in a hash table and, on clear, cancels the job of each entry in every
 * occupied bucket and marks its call as destroyed, inactive and failed.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class PendingRequests extends RequestSetBase {
    public final MutableTableState entries;

    public PendingRequests() {
        MutableTableState defaultInstance = Defaults4.DEFAULT_INSTANCE;
        entries = new MutableTableState();
    }

    // Walks the control bytes of the table and cancels every entry in each occupied slot.
    @Override
    public final void clear() {
        TableState table = this.entries;
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // Scanning stops at metadata index length - 2, so a metadata array of fewer than two words
        // means there is nothing to visit.
        int lastIndex = metadata.length - 2;

        if (lastIndex < 0) {
            return;
        }

        int i = 0;

        while (true) {
            long buffer = metadata[i];
            // Each long holds eight control bytes; a group is skipped when every byte has its top
            // bit set and its lowest bit clear, since the loop below acts only on bytes below 128.
            if ((~buffer << 7 & buffer & (-9187201950435737472L)) !=
                    (-9187201950435737472L)) {
                // j is 8 for every group before lastIndex and 7 at lastIndex: with i = lastIndex,
                // ~0 >>> 31 is 1, so the last group checks only seven slots and the method returns
                // after it.
                int j = 8 - (~(i - lastIndex) >>> 31);

                for (int k = 0; k < j; k++) {
                    if ((buffer & 0xFFL) < 128L) {
                        // Slot k of group i maps to key and value index i * 8 + k.
                        int keyIndex = (i << 3) + k;
                        int hash = keys[keyIndex];
                        Bucket bucket = (Bucket) values[keyIndex];
                        Object[] items = bucket.items;
                        int size = bucket.size;

                        for (int m = 0; m < size; m++) {
                            PendingEntry entry = (PendingEntry) items[m];
                            Job job = entry.job;
                            if (job != null) {
                                job.cancel(null);
                            }

                            // Clearing the job reference after cancelling makes a repeated clear
                            // skip the cancel for this entry.
                            entry.job = null;
                            PendingCall call = (PendingCall) entry.holder.value;
                            call.destroyed = true;
                            call.active = false;
                            call.fail();
                        }
                    }

                    buffer >>= 8;
                }

                if (j != 8) {
                    return;
                }
            }

            if (i == lastIndex) {
                return;
            }

            i++;
        }
    }
}
