/*
 * Holds one tag, made from "Data" by KeyParameters.createTag when the class is initialised.
 */
package unnamed;

public abstract class DataKeys {
    public static final String DATA = KeyParameters.createTag("Data");
}
