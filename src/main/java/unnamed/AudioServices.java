/*
 * Looks up the platform AudioManager for a context; the class only holds this static helper.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** The audio service of a context. */
public final class AudioServices {
    private AudioServices() {
    }

    public static AudioManager from(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
