/*
 * Three parsing modes; declaration order fixes each ordinal.
 */
package unnamed;

public enum ParseMode {
    WHITESPACE_SEPARATED,
    ARRAY_WRAPPED,
    AUTO_DETECT
}
