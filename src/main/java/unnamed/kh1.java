package unnamed;

import java.util.Map;

/** Holder (R8 name) for kotlin.collections.EmptyMap. */
public final class kh1 {
    public static final Map c = kotlin.collections.MapsKt.emptyMap();

    private kh1() {}
}
