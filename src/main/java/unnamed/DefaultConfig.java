/*
 * Exposes one shared Column, built once when the class is loaded.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final Column DEFAULT = new Column(1155815006, ColorSet.INSTANCE, false);
}
