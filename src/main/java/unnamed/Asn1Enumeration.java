/*
 * Wraps a stream parser as a java.util.Enumeration with one object of lookahead. nextObject holds
 * the element to hand out next, and nextElement returns it after parsing its successor, so a null
 * from the parser ends the sequence. nextObject must be filled before the first hasMoreElements
 * call.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class Asn1Enumeration implements Enumeration {
    public StreamParser parser;
    public Measurable nextObject;

    public final Measurable readNextObject() {
        try {
            // Keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            return this.parser.readObject();
        } catch (IOException e) {
            // Enumeration methods cannot throw checked exceptions, so parse errors are rethrown
            // unchecked.
            throw new DecodeException(0, e, "malformed ASN.1: " + e);
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public final Object nextElement() {
        Measurable current = this.nextObject;
        if (current == null) {
            ErrorLog.fail();
            return null;
        }
        this.nextObject = readNextObject();
        return current;
    }
}
