package unnamed;

/** The first element of TbsCertificate's sequence (R8 name), as getInstance reads it. */
public abstract class HeaderData extends KeyHolderBase {
    public static HeaderData getInstance(Object obj) {
        if (obj == null || obj instanceof HeaderData) {
            return (HeaderData) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }
}
