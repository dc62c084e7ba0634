/*
 * Value record for one episode of a series, with equality, hashing and a text form over all nine
 * fields. equals and hashCode use the same fields. title, plot, durationSeconds and
 * containerExtension may be null, and a null one adds 0 to the hash.
 */
package unnamed;

public final class EpisodeRecord {
    public static final EpisodeRecordCompanion Companion = new EpisodeRecordCompanion();
    public final long episodeId;
    public final long seriesId;
    public final String remoteId;
    public final int season;
    public final int number;
    public final String title;
    public final String plot;
    public final Integer durationSeconds;
    public final String containerExtension;

    public EpisodeRecord(long j, long j2, String str, int i, int i2, String str2, String str3, Integer num, String str4) {
        this.episodeId = j;
        this.seriesId = j2;
        this.remoteId = str;
        this.season = i;
        this.number = i2;
        this.title = str2;
        this.plot = str3;
        this.durationSeconds = num;
        this.containerExtension = str4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EpisodeRecord) {
                EpisodeRecord episodeRecord = (EpisodeRecord) obj;
                // remoteId is compared with equals directly, while the fields that may be null go
                // through Objects2.areEqual.
                if (this.episodeId == episodeRecord.episodeId && this.seriesId == episodeRecord.seriesId && this.remoteId.equals(episodeRecord.remoteId) && this.season == episodeRecord.season && this.number == episodeRecord.number && Objects2.areEqual(this.title, episodeRecord.title) && Objects2.areEqual(this.plot, episodeRecord.plot) && Objects2.areEqual(this.durationSeconds, episodeRecord.durationSeconds) && Objects2.areEqual(this.containerExtension, episodeRecord.containerExtension)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in episodeId, seriesId, remoteId, season and number with multiplier 31. Each field
        // that may be null then adds its hash, or 0 when null, before the next multiply. With all
        // four null the result is iC * 31 * 31 * 31 = iC * 29791.
        int iC = Format2.hashInt(this.number, Format2.hashInt(this.season, FormatUtils.hashString(FormatUtils.hashLong(Long.hashCode(this.episodeId) * 31, 31, this.seriesId), 31, this.remoteId), 31), 31);
        String str = this.title;
        int iHashCode = (iC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.plot;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.durationSeconds;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.containerExtension;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // The labels read id, seriesID and remoteID rather than the field names; the remaining
        // fields follow in constructor order.
        StringBuilder sbS = FormatUtils.startBuilder(this.episodeId, "EpisodeRecord(id=", ", seriesID=");
        sbS.append(this.seriesId);
        sbS.append(", remoteID=");
        sbS.append(this.remoteId);
        sbS.append(", season=");
        sbS.append(this.season);
        sbS.append(", number=");
        sbS.append(this.number);
        sbS.append(", title=");
        sbS.append(this.title);
        sbS.append(", plot=");
        sbS.append(this.plot);
        return sbS.append(", durationSeconds=").append(this.durationSeconds).append(", containerExtension=").append(this.containerExtension).append(")")
                .toString();
    }
}
