package unnamed;

import kotlin.jvm.functions.Function20;

/** kotlin's Function20, under the name the class reference copy lists it by. */
public interface TimedEventSource extends Function20 {
}
