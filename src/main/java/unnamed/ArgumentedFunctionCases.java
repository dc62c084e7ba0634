package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * ArgumentedFunction's selectors 14 and 17, moved out unchanged (held out, see README;
 * ArgumentedFunction.java is built with the job key handler, the index adapters over built classes and the
 * cancellation handlers 1, 2, 5, 9 and the default over ConsumerAdapter2; 13, the group keys over ProviderQuery;
 * the library selectors 0 (the text input session's dispose), 6 and 20 (the text field's back and D-pad keys), 7
 * (a snapshot session) and 15, and the EPG entry state 8). They are the app's: 14 and 17 key the held-out schedule
 * list's items by DispatchRequest kinds 18 and 22, the merged key lambdas whose bodies are not in the tree.
 */
final class ArgumentedFunctionCases {
    final int $arity$0;
    final Object $this;
    final Object $var;

    ArgumentedFunctionCases(int i, Object obj, Object obj2) {
        this.$arity$0 = i;
        this.$this = obj;
        this.$var = obj2;
    }

    final Object apply2(Object obj) {
        int i = 0;
        switch (this.$arity$0) {
            case 14:
                int iIntValue6 = ((Number) obj).intValue();
                return ((DispatchRequest) this.$this).dispatch(((List) this.$var).get(iIntValue6));
            case 17:
                int iIntValue8 = ((Number) obj).intValue();
                return ((DispatchRequest) this.$this).dispatch(((List) this.$var).get(iIntValue8));
        }
        throw new IllegalStateException("Unexpected selector: " + this.$arity$0);
    }
}
