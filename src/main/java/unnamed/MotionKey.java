package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/** material3's MotionSchemeKeyTokens as the copies name them: each hands on to the real token. */
public enum MotionKey {
    FastEffects(MotionSchemeKeyTokens.FastEffects),
    DefaultEffects(MotionSchemeKeyTokens.DefaultEffects),
    FastSpatial(MotionSchemeKeyTokens.FastSpatial);

    public final MotionSchemeKeyTokens token;

    MotionKey(MotionSchemeKeyTokens token) {
        this.token = token;
    }
}
