/*
 * Callback interface through which a new checked state is delivered.
 */
package unnamed;

public interface StateListener {
    void onChanged(boolean checked);
}
