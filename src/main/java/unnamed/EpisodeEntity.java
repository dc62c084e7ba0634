/*
 * Holds one episode's values in immutable public fields, each set once by the constructor. The
 * Integer fields can hold null where a value is absent.
 */
package unnamed;

/** An episode row of a series (SqlTransaction case 2 writes a series' episodes). */
public final class EpisodeEntity {
    public final String remoteId;
    public final Integer season;
    public final Integer number;
    public final String title;
    public final String plot;
    public final Integer durationSeconds;
    public final String containerExtension;

    /**
     * Stores each argument exactly as given, in field order, with no checks or defaults.
     */
    public EpisodeEntity(String remoteId, Integer season, Integer number, String title, String plot, Integer durationSeconds, String containerExtension) {
        this.remoteId = remoteId;
        this.season = season;
        this.number = number;
        this.title = title;
        this.plot = plot;
        this.durationSeconds = durationSeconds;
        this.containerExtension = containerExtension;
    }
}
