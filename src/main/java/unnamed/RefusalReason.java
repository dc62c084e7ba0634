package unnamed;

/** Why a connection was refused (ConnectRefused). */
public abstract class RefusalReason {}
