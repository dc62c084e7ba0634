/*
 * Four frame kinds; their declaration order fixes each ordinal.
 */
package unnamed;

public enum FrameType {
    KEYFRAME,
    RECOVERY_POINT,
    INTRA_SLICE,
    INDICATOR
}
