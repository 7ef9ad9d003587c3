/*
 * Keeps one ClassValueEntry per class, created by computeValue the first time that class is
 * queried.
 */
package unnamed

import kotlinx.serialization.internal.SuppressAnimalSniffer

@SuppressAnimalSniffer
class ClassValueCache<T> : ClassValue<ClassValueEntry<T>>() {
  public override fun computeValue(type: Class<*>): ClassValueEntry<T> {
    return ClassValueEntry()
  }
}
