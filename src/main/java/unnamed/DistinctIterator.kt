/*
 * Yields the first element for each key from source: computeNext pulls elements until HashSet.add
 * accepts a new key, and calls done once the source runs out. With lowercase keys, a, A, b yields
 * a, b.
 */
package unnamed

internal class DistinctIterator<T, K> : AbstractIterator<T> {
   private final val keySelector: Function1<T, K>
   /**
    * Holds every distinct key for as long as the iterator lives.
    */
   private final val seen: HashSet<K> = HashSet()
   private final val source: Iterator<T>

   constructor(source: Iterator<T>, keySelector: (T) -> K) {
      this.source = source
      this.keySelector = keySelector
   }

   protected override fun computeNext() {
      while (source.hasNext()) {
         val next: T = source.next()
         val key: K = keySelector.invoke(next)
         if (seen.add(key)) {
            this.setNext(next)
            return
         }
      }

      this.done()
   }
}
