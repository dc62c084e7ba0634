package unnamed;

import java.util.Map;

/** A series row as the series screens show it ({@link re5}). */
public final class SeriesCompanion {
    private SeriesCompanion() {
    }

    public static re5 fromRow(Map row) {
        return re5.fromRow(row);
    }
}
