/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom. current() is fetched on each
 * call, so every thread uses its own generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }

    @Override
    public int nextInt(int from, int until) {
        // from is inclusive and until is exclusive. ThreadLocalRandom throws
        // IllegalArgumentException when from is not less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
