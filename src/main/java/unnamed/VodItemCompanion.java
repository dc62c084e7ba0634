package unnamed;

import java.util.Map;

/** A vod_item row as the film screens show it ({@link Movie}). */
public final class VodItemCompanion {
    private VodItemCompanion() {
    }

    public static Movie fromRow(Map row) {
        return Movie.fromRow(row);
    }
}
