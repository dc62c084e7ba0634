package unnamed;

/** Companion of ch.valtevia.player.update.UpdateInstallReceiver; it has no members. */
public final class UpdateInstallReceiverCompanion {
}
