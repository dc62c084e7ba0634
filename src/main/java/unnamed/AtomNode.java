package unnamed;

/** media3's MP4 Atom as the box copies extend it: the box type (`id`) and its four-character name. */
public abstract class AtomNode {
    public final int id;

    public AtomNode(int id) {
        this.id = id;
    }

    /** Atom.getAtomTypeString: the type as its four characters. */
    public static String makePrint(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF)
                + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
