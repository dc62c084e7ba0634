package unnamed;

/** Compose's AlignmentLines as the lookahead pass reads them: whether the parent used them, now and last pass. */
public final class AlignmentUsage {
    public boolean usedByParent;
    public boolean previouslyUsedByParent;
}
