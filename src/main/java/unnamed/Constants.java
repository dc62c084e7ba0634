/*
 * Holds one shared default Column, built once when the class loads.
 */
package unnamed;

public abstract class Constants
{
    public static final Column defaultSetting;

    static
    {
        EmptyCallback callback = EmptyCallback.INSTANCE;
        defaultSetting = new Column(-1092249270, callback, false);
    }
}
