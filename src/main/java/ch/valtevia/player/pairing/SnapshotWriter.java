/*
 * Writes one PairingUserSnapshot into the database. Favorites are seeded for the given provider
 * id, tags missing from the stored labels are created and linked to their channel keys, and watch
 * positions are imported last. Stored label names are read once and compared trimmed and
 * lower-cased, so names differing only in case or surrounding spaces count as the same tag.
 */
package ch.valtevia.player.pairing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import unnamed.CollectionUtils;
import unnamed.ConnectionPool;
import unnamed.FavoriteSeeding;
import unnamed.Label;
import unnamed.ListUtils;
import unnamed.TagInsert;
import unnamed.ProviderTagDbOperation;
import unnamed.TagList;
import unnamed.StringUtils;
import unnamed.WatchPositionImport;

public final class SnapshotWriter {
    public static void writeSnapshot(PairingUserSnapshot pairingUserSnapshot, String providerId, ConnectionPool pool) {
        pool.withWriteTransaction(new FavoriteSeeding(providerId, pairingUserSnapshot));
        List labels = (List) pool.withReader(new TagList());
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(labels, 10));
        for (Label existing : (List<Label>) labels) {
            // Locale.ROOT keeps lower-casing independent of the device locale, so the same names
            // match on every device.
            String lowerCase = existing.name.toLowerCase(Locale.ROOT);
            arrayList.add(lowerCase);
        }
        // The set is built once and extended with each name created in the loop below.
        Set existingNames = new HashSet(ListUtils.toSet(arrayList));
        // Only tags whose name is not yet known (case-insensitive) are created.
        for (PairingUserSnapshot.Tag tag : (List<PairingUserSnapshot.Tag>) pairingUserSnapshot.tags) {
            String lowerCase2 = StringUtils.trim(tag.name).toString().toLowerCase(Locale.ROOT);
            // Matching uses the trimmed name, as the stored label is trimmed.
            if (!existingNames.contains(lowerCase2)) {
                String tagName = tag.name;
                String string = StringUtils.trim(tagName).toString();
                UUID randomUUID = UUID.randomUUID();
                Label label = new Label(randomUUID.toString(), string, "tag");
                pool.withWriteTransaction(new TagInsert(label));
                // A later tag in the same snapshot, such as " news " after "News", is then
                // skipped, and its channel keys are not linked.
                existingNames.add(lowerCase2);
                for (String channelKey : (List<String>) tag.channelKeys) {
                    // Each channel key is linked to the new label's id in a write transaction of
                    // its own.
                    String tagId = label.id;
                    pool.withWriteTransaction(new ProviderTagDbOperation(4, tagId, channelKey));
                }
            }
        }
        pool.withWriteTransaction(new WatchPositionImport(pairingUserSnapshot));
    }
}
