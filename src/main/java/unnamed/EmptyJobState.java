/*
 * A job state that has no handler list: getList always returns null, and isActive reports the flag
 * fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyJobState implements Incomplete {
   public final boolean active;

   public EmptyJobState(boolean active) {
      this.active = active;
   }

   @Override
   @Nullable
   public final NodeList getList() {
      return null;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   @NotNull
   public final String toString() {
      String state;
      // An inactive state maps to the word New and an active one to Active;
      // FeatureDispatcher.appendChar then joins that word with the "Empty{" prefix and '}'.
      if (this.active) {
         state = "Active";
      } else {
         state = "New";
      }

      return FeatureDispatcher.appendChar(new StringBuilder("Empty{"), state, '}');
   }
}
