package unnamed;

import java.time.Instant;

/** A row of media_favorite: a film or series the user marked, with when. */
public final class Favorite {
    public static final FavoriteCompanion Companion = new FavoriteCompanion();
    public final String id;
    public final String providerId;
    public final String itemKind;
    public final String itemKey;
    public final Instant createdAt;
    /** itemKey under the name the start page reads ("provider/series/id", "provider/vod/id"). */
    public final String path;

    public Favorite(String id, String providerId, String itemKind, String itemKey, Instant createdAt) {
        this.id = id;
        this.providerId = providerId;
        this.itemKind = itemKind;
        this.itemKey = itemKey;
        this.createdAt = createdAt;
        this.path = itemKey;
    }
}
