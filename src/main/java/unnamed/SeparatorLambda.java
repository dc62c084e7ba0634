package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tab row's separators content (ComposeLambdaContent case 12 subcomposes it): the separator composable
 * [separator] once between each pair of tabs, [count] times (none when there are no tabs).
 */
public final class SeparatorLambda implements Function2 {
    public final int count;
    public final BiCallback separator;

    public SeparatorLambda(int count, BiCallback separator) {
        this.count = count;
        this.separator = separator;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            for (int i = 0; i < count; i++) {
                separator.invoke(c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
