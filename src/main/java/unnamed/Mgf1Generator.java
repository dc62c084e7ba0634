package unnamed;

import java.io.IOException;

/** ASN1StreamParser under another R8 name (StreamParser), as RangeReader calls it: reads a tagged object's range. */
public abstract class Mgf1Generator implements StreamParser {
    public abstract Measurable readRange(int start, int count) throws IOException;
}
