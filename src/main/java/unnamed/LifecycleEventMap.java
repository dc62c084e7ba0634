/*
 * Builds a switch table from LifecycleEvent ordinals to case numbers: ON_START 1, ON_STOP 2,
 * ON_DESTROY 3, and every other event 0. Each entry is guarded by NoSuchFieldError, so a missing
 * constant leaves its slot at 0 instead of failing class setup.
 */
package unnamed;

public abstract class LifecycleEventMap
{
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static
    {
        int[] ordinals = new int[LifecycleEvent.values().length];
        try
        {
            ordinals[LifecycleEvent.ON_START.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) { }
        try
        {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) { }
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }

    public LifecycleEventMap()
    {
    }
}
