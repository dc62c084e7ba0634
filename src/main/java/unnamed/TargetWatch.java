package unnamed;

import androidx.compose.runtime.State;

/**
 * What AnimationDefaults.OnValueChanged watches: an animation's running value (non-null while one is in
 * progress), its target and the source whose current value is compared with the target.
 */
public final class TargetWatch {
    public final State value;
    public final State target;
    public final Source source;

    public TargetWatch(State value, State target, Source source) {
        this.value = value;
        this.target = target;
        this.source = source;
    }

    /** The watched source's current value. */
    public interface Source {
        Object current();
    }
}
