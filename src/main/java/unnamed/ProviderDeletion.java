/*
 * Immutable value of ten int counts; equals, hashCode and toString each cover all ten fields in
 * constructor order.
 */
package unnamed;

/**
 * Cascade counts for deleting a provider.
 */
public final class ProviderDeletion {
    public final int providerRows;
    public final int channels;
    public final int categories;
    public final int favorites;
    public final int mediaFavorites;
    public final int recordingRules;
    public final int scheduledRecordings;
    public final int streamSessions;
    public final int playbackProfiles;
    public final int epgProgrammes;

    /**
     * All ten parameters are int, so swapping two arguments still compiles. Callers must keep this
     * exact order, which is also the order used by equals, hashCode and toString.
     */
    public ProviderDeletion(
            int providerRows,
            int channels,
            int categories,
            int favorites,
            int mediaFavorites,
            int recordingRules,
            int scheduledRecordings,
            int streamSessions,
            int playbackProfiles,
            int epgProgrammes
    ) {
        this.providerRows = providerRows;
        this.channels = channels;
        this.categories = categories;
        this.favorites = favorites;
        this.mediaFavorites = mediaFavorites;
        this.recordingRules = recordingRules;
        this.scheduledRecordings = scheduledRecordings;
        this.streamSessions = streamSessions;
        this.playbackProfiles = playbackProfiles;
        this.epgProgrammes = epgProgrammes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProviderDeletion)) return false;
        ProviderDeletion rhs = (ProviderDeletion) other;
        // Two instances are equal only when all ten counts match, and the instanceof check makes a
        // null argument return false.
        return (providerRows == rhs.providerRows) &&
                (channels == rhs.channels) &&
                (categories == rhs.categories) &&
                (favorites == rhs.favorites) &&
                (mediaFavorites == rhs.mediaFavorites) &&
                (recordingRules == rhs.recordingRules) &&
                (scheduledRecordings == rhs.scheduledRecordings) &&
                (streamSessions == rhs.streamSessions) &&
                (playbackProfiles == rhs.playbackProfiles) &&
                (epgProgrammes == rhs.epgProgrammes);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, and each step multiplies the running value
        // by 31 before adding the next count. With providerRows = 1, channels = 2 and the rest 0,
        // the first two steps give 1 and then 31 * 1 + 2 = 33, and eight more multiplications by
        // 31 follow.
        int result = Integer.hashCode(providerRows);
        result = 31 * result + Integer.hashCode(channels);
        result = 31 * result + Integer.hashCode(categories);
        result = 31 * result + Integer.hashCode(favorites);
        result = 31 * result + Integer.hashCode(mediaFavorites);
        result = 31 * result + Integer.hashCode(recordingRules);
        result = 31 * result + Integer.hashCode(scheduledRecordings);
        result = 31 * result + Integer.hashCode(streamSessions);
        result = 31 * result + Integer.hashCode(playbackProfiles);
        // Large counts make the result wrap around in int arithmetic, which only changes the hash
        // value. Adding a field means adding a step here as well as in equals and toString.
        return 31 * result + Integer.hashCode(epgProgrammes);
    }

    @Override
    public final String toString() {
        // Every field is written as name=value, for example ProviderDeletion(providerRows=1,
        // channels=2, ...).
        StringBuilder sb = new StringBuilder();
        sb.append("ProviderDeletion(providerRows=");
        sb.append(providerRows);
        sb.append(", channels=");
        sb.append(channels);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", favorites=");
        sb.append(favorites);
        sb.append(", mediaFavorites=");
        sb.append(mediaFavorites);
        sb.append(", recordingRules=");
        sb.append(recordingRules);
        sb.append(", scheduledRecordings=");
        sb.append(scheduledRecordings);
        sb.append(", streamSessions=");
        sb.append(streamSessions);
        sb.append(", playbackProfiles=");
        sb.append(playbackProfiles);
        sb.append(", epgProgrammes=");
        sb.append(epgProgrammes);
        sb.append(")");
        return sb.toString();
    }
}
