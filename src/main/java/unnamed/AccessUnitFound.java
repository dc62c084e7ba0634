package unnamed;

/** A random access point starts here; [boundary] says where its parameter sets are (the parser's payload). */
public final class AccessUnitFound extends Container {
    public final AccessUnitBoundary boundary;
    public final AccessUnitBoundary payload;

    public AccessUnitFound(AccessUnitBoundary boundary) {
        this.boundary = boundary;
        this.payload = boundary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessUnitFound && ((AccessUnitFound) other).boundary == boundary;
    }

    @Override
    public int hashCode() {
        return boundary.hashCode();
    }

    @Override
    public String toString() {
        return "AccessUnitFound(boundary=" + boundary + ")";
    }
}
