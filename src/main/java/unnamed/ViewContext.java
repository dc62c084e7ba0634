package unnamed;

/** The layout node an AndroidViewHolder's view is laid out for (ViewMeasurePolicy; no members called). */
public interface ViewContext {
}
