/*
 * Holds the ComponentName of SystemJobService, built from the application context of the given
 * Context; TAG is computed once for the class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter
{
    public static final String TAG = KeyParameters.tagFor("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, CryptoServices services)
    {
        context = context.getApplicationContext();
        componentName = new ComponentName(context, SystemJobService.class);
    }
}
