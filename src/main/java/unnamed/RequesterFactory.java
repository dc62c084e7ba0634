package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/** remember { FocusRequester() }'s first pass, as ListItemContent calls it: a new requester, remembered in the slot. */
public final class RequesterFactory {
    private RequesterFactory() {}

    public static FocusRequester create(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
