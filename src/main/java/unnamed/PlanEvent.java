package unnamed;

/** An event of the quality ladder's plan (DescendReverted …). */
public abstract class PlanEvent {
}
