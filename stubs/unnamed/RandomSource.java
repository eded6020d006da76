// Stand-in for a shared source of random numbers.
package unnamed;

import java.util.Random;

public final class RandomSource {
    public static final Random instance = new Random();
}
