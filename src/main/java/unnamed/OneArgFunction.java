package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 as UpdateCoroutine implements it (its invoke takes the completion). */
public interface OneArgFunction extends Function1<Object, Object> {
}
