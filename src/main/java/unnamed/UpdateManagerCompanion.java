package unnamed;

/** Companion of ch.valtevia.player.update.UpdateManager; it has no members. */
public final class UpdateManagerCompanion {
}
