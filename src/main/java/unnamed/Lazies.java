package unnamed;

/** Compose's derivedStateOf as the magnifier node calls it. */
public final class Lazies {
    private Lazies() {
    }

    public static Dependent derived(ActionCompletion calculation) {
        return new Dependent(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
