package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ch.valtevia.player.R;

/** R8 holder of composable lambdas the screens share: y the search field's label, X its search icon. */
public final class ng2 {
    private ng2() {
    }

    public static final ComposableLambda y = ComposableLambdaKt.composableLambdaInstance(-1786040371, false, (rx1) (composer, changed) -> {
        y76.b(jn2.f0(R.string.search_label, (Composer) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                (Composer) composer, 0, 0, 262142);
        return vh6.a;
    });

    public static final ComposableLambda X = ComposableLambdaKt.composableLambdaInstance(1462215580, false, (rx1) (composer, changed) -> {
        na2.a(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composer, 0, 12);
        return vh6.a;
    });
}
