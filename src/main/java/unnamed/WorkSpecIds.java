package unnamed;

/** A work spec's generational id (WorkManager's WorkSpecKt.generationalId). */
public final class WorkSpecIds {
    public static dt6 toGenerationalId(ot6 workSpec) {
        return new dt6(workSpec.a, workSpec.generation);
    }
}
