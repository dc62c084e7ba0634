package unnamed;

/** A composable lambda's scope receiver under its R8 name (ConditionalInvoker kind 0); no members are called. */
public interface f66 {
}
