package unnamed;

/** The bundle keys of several field numbers at once (media3 Util.intToStringMaxRadix for each). */
public final class IntSequences {
    private IntSequences() {}

    public static String[] of(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Integer.toString(fields[i], Character.MAX_RADIX);
        }
        return keys;
    }
}
