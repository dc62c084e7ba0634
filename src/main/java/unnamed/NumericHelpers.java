package unnamed;

/** The hwdec recovery's verdict base (BudgetBlocked). */
public abstract class NumericHelpers {}
