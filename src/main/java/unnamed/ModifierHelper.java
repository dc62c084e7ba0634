/*
 * Indication helpers: exposes the Compose LocalIndication composition local and adds an indication
 * to a modifier only when a factory is supplied.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class ModifierHelper {
   public static final ProvidableCompositionLocal DefaultInteraction = IndicationKt.getLocalIndication();

   public static final Modifier applyOptionalModifier(Modifier base, InteractionSource source, IndicationNodeFactory option) {
      // With a null option the base modifier is returned as is and no indication node is added.
      return option == null ? base : IndicationKt.indication(base, source, option);
   }
}
