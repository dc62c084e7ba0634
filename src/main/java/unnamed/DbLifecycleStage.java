/*
 * Five database lifecycle stages, declared from configure and create through open.
 */
package unnamed;

public enum DbLifecycleStage {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
