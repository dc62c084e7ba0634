package unnamed;

/** Compose's SemanticsPropertyKey under its R8 name, as PlayerUtils.getTextLayoutResult looks an action up by it. */
public final class qd5 {
    public final String name;

    public qd5(String name) {
        this.name = name;
    }
}
