/*
 * Adapts a Kotlin Random to the java.util.Random API by sending generation calls to impl, so code
 * that expects java.util.Random draws from impl's sequence.
 */
package unnamed

internal class SeededRandom(private val impl: kotlin.random.Random) : java.util.Random() {
    // java.util.Random's constructor calls setSeed once; every later call is rejected.
    private var seedSet = false

    /**
     * Inherited methods that are not overridden, such as nextGaussian, build their results from
     * next and so also come from impl.
     */
    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(bound: Int): Int = impl.nextInt(bound)

    override fun nextLong(): Long = impl.nextLong()

    /**
     * The first call only marks the seed as set and never reseeds impl.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
        seedSet = true
    }

    private companion object {
        private const val serialVersionUID = 0L
    }
}
