/*
 * Two-valued enum naming a lower or upper limit: Min, Max.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
