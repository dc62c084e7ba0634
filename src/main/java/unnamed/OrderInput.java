package unnamed;

/** A no-argument action as the purchase dialog's buttons hold it (kotlin Function0 under this name). */
public interface OrderInput extends ActionCompletion {
}
