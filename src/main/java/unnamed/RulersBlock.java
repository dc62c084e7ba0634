package unnamed;

/** Compose's rulers block (RulerScope.() -> Unit) as MeasureResult.getRulers gives it. */
public interface RulersBlock {
}
