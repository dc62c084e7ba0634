package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin stdlib functions under a guessed holder name. */
public final class Objects2 {

    private Objects2() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
