package unnamed;

/** A node's property scope under an R8 name (Compose's focus properties / graphics layer scope): the setters called. */
public interface MeasureScope2 {
    void setEnabled(boolean enabled);

    void setAlpha(float alpha);

    /** The one float property StateObserverAction sets from its state. */
    void applyValue(float value);
}
