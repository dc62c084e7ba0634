/*
 * Immutable record of playlist entry values: display name, stream url, tvg id, name, logo and
 * shift, group title, radio flag, catchup mode, source and days, user agent and referrer. equals
 * and hashCode compare every field.
 */
package unnamed;

import java.util.Objects;

/**
 * One entry of an M3U playlist.
 */
public final class M3uEntry {
    public final String name;
    public final String url;
    public final String tvgId;
    public final String tvgName;
    public final String tvgLogo;
    /**
     * A plain int with no range check, so 0 is the default when nothing else is given.
     */
    public final int tvgShift;
    public final String groupTitle;
    public final boolean isRadio;
    public final String catchupMode;
    public final String catchupSource;
    /**
     * A plain int like tvgShift, stored without validation.
     */
    public final int catchupDays;
    public final String userAgent;
    public final String referrer;

    public M3uEntry(
        String name,
        String url,
        String tvgId,
        String tvgName,
        String tvgLogo,
        int tvgShift,
        String groupTitle,
        boolean isRadio,
        String catchupMode,
        String catchupSource,
        int catchupDays,
        String userAgent,
        String referrer
    ) {
        this.name = name;
        this.url = url;
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.tvgLogo = tvgLogo;
        this.tvgShift = tvgShift;
        this.groupTitle = groupTitle;
        this.isRadio = isRadio;
        this.catchupMode = catchupMode;
        this.catchupSource = catchupSource;
        this.catchupDays = catchupDays;
        this.userAgent = userAgent;
        this.referrer = referrer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof M3uEntry)) return false;
        M3uEntry m = (M3uEntry) o;
        // url is compared with url.equals, so equals throws NullPointerException when this entry's
        // url is null. Every other object field goes through Objects.equals, which accepts null.
        return Objects.equals(name, m.name)
            && url.equals(m.url)
            && Objects.equals(tvgId, m.tvgId)
            && Objects.equals(tvgName, m.tvgName)
            && Objects.equals(tvgLogo, m.tvgLogo)
            && tvgShift == m.tvgShift
            && Objects.equals(groupTitle, m.groupTitle)
            && isRadio == m.isRadio
            && Objects.equals(catchupMode, m.catchupMode)
            && Objects.equals(catchupSource, m.catchupSource)
            && catchupDays == m.catchupDays
            && Objects.equals(userAgent, m.userAgent)
            && Objects.equals(referrer, m.referrer);
    }

    @Override
    public int hashCode() {
        // name.hashCode() and url.hashCode() are called directly, so both must be non-null before
        // an entry is hashed or used as a map key. The other object fields add 0 when null.
        int result = (name.hashCode() * 31 + url.hashCode()) * 31;
        result = (result + (tvgId != null ? tvgId.hashCode() : 0)) * 31;
        result = (result + (tvgName != null ? tvgName.hashCode() : 0)) * 31;
        result = (result + (tvgLogo != null ? tvgLogo.hashCode() : 0)) * 31;
        // The int fields are added as they are, and each step multiplies by 31. For example,
        // tvgShift 2 with a running value r gives (2 + r) * 31.
        result = (tvgShift + result) * 31;
        // Boolean.hashCode adds 1231 for true and 1237 for false, so a radio entry and a non-radio
        // entry that are otherwise the same hash differently.
        result = ((result + (groupTitle != null ? groupTitle.hashCode() : 0)) * 31 + Boolean.hashCode(isRadio)) * 31;
        result = (result + (catchupMode != null ? catchupMode.hashCode() : 0)) * 31;
        result = (result + (catchupSource != null ? catchupSource.hashCode() : 0)) * 31;
        result = (catchupDays + result) * 31;
        result = (result + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        return result + (referrer != null ? referrer.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed labels are M3UEntry and tvgID rather than the exact class and field names. A
        // null field prints as null.
        return "M3UEntry(name=" + name + ", url=" + url + ", tvgID=" + tvgId
            + ", tvgName=" + tvgName + ", tvgLogo=" + tvgLogo + ", tvgShift=" + tvgShift
            + ", groupTitle=" + groupTitle + ", isRadio=" + isRadio
            + ", catchupMode=" + catchupMode + ", catchupSource=" + catchupSource
            + ", catchupDays=" + catchupDays + ", userAgent=" + userAgent
            + ", referrer=" + referrer + ")";
    }
}
