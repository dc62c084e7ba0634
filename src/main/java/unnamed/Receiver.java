package unnamed;

import androidx.core.util.Consumer;

/** androidx.core's Consumer (R8 name): a receiver of values. */
public interface Receiver extends Consumer<Object> {
}
