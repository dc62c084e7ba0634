package unnamed;

import androidx.compose.animation.core.Easing;

import java.util.LinkedHashMap;

/** Compose's KeyframesSpec config under its R8 name: the duration and the keyframes at() sets. */
public final class ConfigBuilder {
    public int durationMillis = 300;
    public final LinkedHashMap<Integer, Keyframe> keyframes = new LinkedHashMap<>();

    /** The keyframe for value at timeMillis; its easing may be set afterwards. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeMillis, keyframe);
        return keyframe;
    }

    /** One keyframe: its value and the easing from it to the next. */
    public static final class Keyframe {
        public final Object value;
        public Easing easing = androidx.compose.animation.core.EasingKt.getLinearEasing();

        Keyframe(Object value) {
            this.value = value;
        }
    }
}
