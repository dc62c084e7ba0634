package unnamed;

/** A result of the relay's checks (splice, slot cadence, refusal, tolerated stall …). */
public abstract class BaseResult {

    /**
     * What splicing a rebuilt connection onto the ring gave (SpliceResult's result, "Spliced(result=…)").
     * Nested here so that it does not take kotlin's Result's name in the package; the relay's splicer
     * that reports it is not in the tree, so nothing tells its members.
     */
    public abstract static class Result {
    }
}
