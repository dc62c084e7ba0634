package unnamed;

import kotlin.jvm.functions.Function4;

/** A four-argument lambda (kotlin's Function4), as ArgDispatcher's kinds are handed to Compose and Android. */
public interface Lambda4 extends Function4 {
}
