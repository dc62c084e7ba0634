package unnamed;

/** Compose's IndicationInstance (no members of its own are called yet). */
public interface Indicator {
}
