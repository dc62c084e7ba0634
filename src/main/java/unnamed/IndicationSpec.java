package unnamed;

/** Compose's IndicationNodeFactory as the clickable node keeps it (no member is called). */
public interface IndicationSpec {
}
