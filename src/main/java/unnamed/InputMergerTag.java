/*
 * Holds the log tag made by KeyParameters.create from "InputMerger".
 */
package unnamed;

public abstract class InputMergerTag {

    public static final String TAG = KeyParameters.create("InputMerger");
}
