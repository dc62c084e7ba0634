package unnamed;

import androidx.activity.BackEventCompat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;

/**
 * NavHost's predictive-back collector (an R8 lambda, kind 3; CoroutineTask case 9): while the back stack holds more
 * than one entry, each back event marks the predictive back as running and takes its progress.
 */
public final class p8 implements dq1 {
    public final State<?> backStack;
    public final MutableState<Object> inPredictiveBack;
    public final q24 progress;
    public final int kind;

    public p8(State<?> backStack, MutableState<Object> inPredictiveBack, q24 progress, int kind) {
        this.backStack = backStack;
        this.inPredictiveBack = inPredictiveBack;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object k(Object value, ho0 completion) {
        if (((List<?>) backStack.getValue()).size() > 1) {
            inPredictiveBack.setValue(Boolean.TRUE);
            progress.h(((BackEventCompat) value).getProgress());
        }
        return kotlin.Unit.INSTANCE;
    }
}
