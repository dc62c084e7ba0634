package unnamed;

import androidx.core.internal.view.SupportMenuItem;

/** androidx.core's SupportMenuItem under the name BaseTransform.wrapMenuItem checks for. */
public interface CompatMenuItem extends SupportMenuItem {
}
