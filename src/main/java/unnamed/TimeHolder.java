package unnamed;

/** BouncyCastle's ASN1Integer as the certificate copy names it (version, serial number). */
public class TimeHolder extends NumberValue {
    public static final UniversalType TYPE = new UniversalType(TimeHolder.class, 2);

    public TimeHolder(long value) {
        super(value);
    }

    public static TimeHolder getInstance(Object obj) {
        if (obj == null || obj instanceof TimeHolder) {
            return (TimeHolder) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
