package unnamed;

/** Compose's Velocity (R8 name): two floats packed in one long, x in the high and y in the low 32 bits. */
public final class VelocityValue {
    public long packed;
}
