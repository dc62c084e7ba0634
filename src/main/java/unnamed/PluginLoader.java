/*
 * Contract for listing entries and creating an instance from a Context, where creation may fail
 * with reflection exceptions.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface PluginLoader {
    List getEntries();

    Object loadInstance(Context context) throws NoSuchMethodException, InvocationTargetException;
}
