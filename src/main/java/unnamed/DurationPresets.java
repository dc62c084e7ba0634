/*
 * A fixed, ordered list of preset durations: one, two and four hours.
 */
package unnamed;

import java.time.Duration;
import java.util.List;

public abstract class DurationPresets {
   public static final List PRESET_DURATIONS = Objects2.listOf(new Duration[]{Duration.ofHours(1L), Duration.ofHours(2L), Duration.ofHours(4L)});
}
