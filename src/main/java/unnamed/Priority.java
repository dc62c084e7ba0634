/*
 * Orders priorities first by whether Modular.compareMod(major, 3) is negative, with those coming
 * first. Then it orders by minor ascending, and only on equal minor by compareMod of the two
 * majors.
 */
package unnamed;

public final class Priority implements Comparable {
    
    /**
     * Major 5 and the largest minor, so this sorts after any priority in the same first-key class
     * that has a smaller minor.
     */
    public static final Priority DEFAULT = new Priority(5, Integer.MAX_VALUE, null);
    public final KeyEntry group;
    public final int major;
    public final int minor;

    public Priority(int major, int minor, KeyEntry entry) {
        this.major = major;
        this.minor = minor;
        this.group = entry;
    }

    public final int compareValue(Priority priority) {
        int thisMajor = this.major;
        boolean thisBelow = Modular.compareMod(thisMajor, 3) < 0;
        int otherMajor = priority.major;
        boolean otherBelow = Modular.compareMod(otherMajor, 3) < 0;
        if (thisBelow != otherBelow) {
            return thisBelow ? -1 : 1;
        }
        if (minor == priority.minor) {
            return Modular.compareMod(thisMajor, otherMajor);
        }
        return minor < priority.minor ? -1 : 1;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareValue((Priority) obj);
    }
}
