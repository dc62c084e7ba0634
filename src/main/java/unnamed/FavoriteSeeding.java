package unnamed;

import ch.valtevia.player.pairing.PairingUserSnapshot;

import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;

/**
 * Seeds a provider's favourites from a pairing snapshot (kind 14 of SwitchLambda): only a
 * provider that has no favourite yet gets the snapshot's channel keys.
 */
public final class FavoriteSeeding implements Transform {

    public final Object first;

    public final Object second;

    public FavoriteSeeding(String providerId, PairingUserSnapshot snapshot) {
        this.first = providerId;
        this.second = snapshot;
    }

    @Override
    public final Object apply(Object obj) {
            {
                String providerId = (String) this.first;
                PairingUserSnapshot snapshot = (PairingUserSnapshot) this.second;
                SqlExecutor connection = (SqlExecutor) obj;
                Long count = connection.queryLong("SELECT COUNT(*) FROM favorite WHERE provider_id = ?", CommonUtils.singletonList(providerId));
                // only seed favorites for a provider that has none yet
                if ((count != null ? count.longValue() : 0L) == 0L) {
                    Iterator iterator = snapshot.favoriteChannelKeys.iterator();
                    while (iterator.hasNext()) {
                        String channelKey = (String) iterator.next();
                        Object[] args = new Object[]{
                                UUID.randomUUID().toString(), providerId, channelKey, System.currentTimeMillis() / 1000L
                        };
                        // INSERT OR IGNORE skips a row that would break a uniqueness constraint
                        // instead of failing the whole loop.
                        connection.execute("INSERT OR IGNORE INTO favorite (id, provider_id, channel_key, created_at) VALUES (?, ?, ?, ?)",
                                CommonUtils.listOf(args));
                    }
                }
                return Unit.INSTANCE;
            }
    }
}
