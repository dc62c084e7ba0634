package unnamed;

import java.util.Random;

/** kotlin's platform random source: the Random each call uses. */
public abstract class RandomSource {
    public abstract Random random();
}
