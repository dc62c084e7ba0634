package unnamed;

/** The slots a measured tab row subcomposes (material3's TabSlots, R8 name). */
public enum LayoutSlot {
    Divider,
    Indicator
}
