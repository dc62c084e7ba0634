package unnamed;

/** Companion von [FrameWatchdog] (ohne eigene Mitglieder). */
public final class FrameWatchdogCompanion {
}
