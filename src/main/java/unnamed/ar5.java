package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx's StructureKind.LIST (g) and MAP (h) under their R8 holder's name. */
public final class ar5 {
    public static final StructureKind g = StructureKind.LIST.INSTANCE;
    public static final StructureKind h = StructureKind.MAP.INSTANCE;

    private ar5() {
    }
}
