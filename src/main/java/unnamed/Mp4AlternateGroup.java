/*
 * A value type identified only by groupId. Two instances are equal when their ids match, and the
 * hash code is the id itself, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class Mp4AlternateGroup implements VideoConfig {
    public final int groupId;
    public Mp4AlternateGroup(int groupId) {
        this.groupId = groupId;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Mp4AlternateGroup)) return false;
        Mp4AlternateGroup mp4VideoConfig = (Mp4AlternateGroup) o;
        return groupId == mp4VideoConfig.groupId;
    }
    @Override
    public final int hashCode() {
        return groupId;
    }
    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + groupId;
    }
}
