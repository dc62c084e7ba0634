/*
 * Bundles three integer sizes with the SecureRandom to use alongside them, all fixed at
 * construction.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomConfig {

    public final int sizeA;

    public final int sizeB;

    public final int sizeC;

    public final SecureRandom random;

    public RandomConfig(int sizeA, int sizeB, int sizeC, SecureRandom random) {
        super();
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.random = random;
    }
}
