package unnamed;

/** Companion von ch.valtevia.player.MainActivity (ohne eigene Mitglieder). */
public final class MainActivityCompanion {
}
