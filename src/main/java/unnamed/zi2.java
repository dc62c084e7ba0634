package unnamed;

/** kotlinx.coroutines' ChildJob under its R8 name: parentCancelled (`D`). */
public interface zi2 {
    void D(ParentJob parentJob);
}
