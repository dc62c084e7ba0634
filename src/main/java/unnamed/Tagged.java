/*
 * Marker interface that adds no members to kotlin.Function.
 */
package unnamed;

public interface Tagged
        extends kotlin.Function
{
}
