/*
 * Combines FilteredMultimap with SetMultimap and narrows unfiltered so that it returns a
 * SetMultimap.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.SetMultimap;

@GwtCompatible
public interface SetMultimapBridge<K, V> extends FilteredMultimap<K, V>, SetMultimap<K, V> {
   @Override
   SetMultimap<K, V> unfiltered();
}
