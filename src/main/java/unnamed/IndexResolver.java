/*
 * One method mapping a source, long position and index to an int.
 */
package unnamed;

public interface IndexResolver {
    int resolve(IndexSource source, long position, int index);
}
