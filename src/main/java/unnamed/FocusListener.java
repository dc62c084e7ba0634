package unnamed;

import android.media.AudioManager;

/** media3's audio focus listener as the focus request copy (`AudioFocusHolder`) takes it: the platform's own. */
public interface FocusListener extends AudioManager.OnAudioFocusChangeListener {
}
