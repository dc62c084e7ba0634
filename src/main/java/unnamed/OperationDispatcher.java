package unnamed;

import android.os.Trace;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class OperationDispatcher implements Function2 {
    public final int variant;

    public OperationDispatcher(int i) {
        this.variant = i;
    }

    /**
     * variant picks the operation. Arguments are cast per case, so a wrong type throws
     * ClassCastException.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                // Accepts only two nulls; anything else calls ErrorUtil.fail.
                if (obj != null || obj2 != null) {
                    ErrorUtil.fail();
                }
                return null;
            case 1:
                // Returns the first non-null argument, or null when both are null.
                return obj == null ? obj2 : obj;
            case 3:
                return new NamedColor(obj, obj2);
            case 6: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TvMainScreen.renderMainScreen(AppUtils2.spreadBits(1), composer2);
                return unitValue;
            }
            case 7: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelScreenKt.GradientBox(AppUtils2.spreadBits(1), composer3);
                return unitValue;
            }
        }
        // The other variants are held out (OperationDispatcherCases); none of them is created here.
        throw new IllegalStateException("variant " + this.variant);
    }

    /** The call under the name ArgumentedFunction uses. */
    public final Object apply(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    /**
     * The first argument is ignored; only i2 selects the variant.
     */
    public OperationDispatcher(int i, int i2) {
        this.variant = i2;
    }
}
