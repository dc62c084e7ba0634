package unnamed;

/** Compose's TextUnitType under its R8 name: the unit's type bits as TextUnit packs them. */
public final class DimenType {
    public final long type;

    public DimenType(long type) {
        this.type = type;
    }
}
