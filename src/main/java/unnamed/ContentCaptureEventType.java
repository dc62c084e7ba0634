/*
 * Two kinds of content capture event: a view appearing or disappearing.
 */
package unnamed;

/** Compose's ContentCaptureEventType. */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
