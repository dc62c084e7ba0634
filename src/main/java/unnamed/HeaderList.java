package unnamed;

/** OkHttp's Headers as Coil's cache response names them: names and values, in order. */
public final class HeaderList {
    /** name0, value0, name1, value1, … */
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String nameAt(int index) {
        return namesAndValues[index * 2];
    }

    public String valueAt(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
