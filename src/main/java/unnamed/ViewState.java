package unnamed;

import androidx.compose.runtime.MutableState;

/** The legacy text-input node's state (R8 name) as LocalToScreenFunction reads it: its layout node. */
public abstract class ViewState {
    public MutableState layoutState;
}
