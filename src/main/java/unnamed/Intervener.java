package unnamed;

/** What a placeable's pending measure result (ConditionHolder) keeps as its dispatcher (R8 name; no members called). */
public interface Intervener {
}
