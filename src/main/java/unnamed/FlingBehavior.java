/*
 * Fling contract: performFling runs with a scope and a Function2 through a continuation,
 * transformVelocity maps a velocity, and canScroll and canFling default to true.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface FlingBehavior {
    Object performFling(

            ChannelSource scope,
            Function2 initialVelocity,
            ContinuationImpl continuationImpl
    );

    float transformVelocity(

            float velocity
    );

    default boolean canScroll() {
        return true;
    }

    default boolean canFling() {
        return true;
    }

    boolean isDone();
}
