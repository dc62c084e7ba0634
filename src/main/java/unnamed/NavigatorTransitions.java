package unnamed;

import java.util.Collections;

/** The back stack's flow of androidx.navigation's NavigatorState (pending: its entries, a list), as ComposeNavigator reads it. */
public final class NavigatorTransitions {
    public final MutableStateFlowImpl pending = new MutableStateFlowImpl(Collections.emptyList());
}
