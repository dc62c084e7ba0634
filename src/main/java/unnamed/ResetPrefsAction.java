/*
 * invoke sets the MutableProperty to false and records the TV welcome as done through
 * TvMainScreen.markTvWelcomeDone on the SharedPreferences, then returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ResetPrefsAction
        implements ActionCompletion
{
    public final int kind;

    public final MutableProperty state;
    public final SharedPreferences preferences;

    @Override
    public final Object invoke()
    {
        int i = kind;
        UnitValue unit = UnitValue.INSTANCE;
        SharedPreferences sharedpreferences = preferences;
        MutableProperty mutableproperty = state;
        // Both kinds do the same two steps: kind 0 writes the preference first, and any other kind
        // clears the state first.
        switch(i)
        {
        default:
            mutableproperty.setValue(Boolean.FALSE);
            TvMainScreen.markTvWelcomeDone(sharedpreferences);
            return unit;

        case 0:
            TvMainScreen.markTvWelcomeDone(sharedpreferences);
            break;
        }
        mutableproperty.setValue(Boolean.FALSE);
        return unit;
    }

    /**
     * The constructor chosen sets the kind: preferences first gives kind 0, and state first gives
     * kind 1.
     */
    public ResetPrefsAction(SharedPreferences preferences, MutableProperty state) {
        this.kind = 0;
        this.preferences = preferences;
        this.state = state;
    }

    public ResetPrefsAction(MutableProperty state, SharedPreferences preferences) {
      this.kind = 1;
      this.state = state;
      this.preferences = preferences;
    }
}
