package unnamed;

/** The values of a bottom sheet as R8 names them (material3's SheetValue). */
public enum yg5 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
