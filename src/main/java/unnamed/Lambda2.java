package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin Function2 under the name ComposeLambda2 and ComposeBlock implement (their bodies are invoke). */
public interface Lambda2 extends Function2 {
}
