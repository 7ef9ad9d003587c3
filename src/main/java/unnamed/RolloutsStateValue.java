/*
 * Immutable value holder for a set of rollout assignments, with equality based on the set alone.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutsStateValue extends RolloutsState {
  public final Set<RolloutAssignment> rolloutAssignments;

  public RolloutsStateValue(Set<RolloutAssignment> rolloutAssignments) {
    // Rejecting null here means equals, hashCode and toString never need to handle a null set.
    if (rolloutAssignments == null) {
      throw new NullPointerException("Null rolloutAssignments");
    }
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RolloutsState qualifies, not just this class; two states are equal when their assignment
    // sets are equal, so insertion order does not matter.
    if (o instanceof RolloutsState) {
      RolloutsState that = (RolloutsState) o;
      return rolloutAssignments.equals(that.getRolloutAssignments());
    }
    return false;
  }

  @Override
  @NonNull
  public final Set<RolloutAssignment> getRolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public final int hashCode() {
    // The set hash is mixed with the constant, so an empty set (hash 0) gives 1000003.
    return rolloutAssignments.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }
}
