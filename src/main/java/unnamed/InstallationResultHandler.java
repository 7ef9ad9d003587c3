/*
 * Callback for an installation outcome, taking either an exception or a persisted entry, each
 * returning a boolean.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationResultHandler {
    boolean handleException(Exception e);

    boolean handleInstallation(PersistedInstallationEntry persistedInstallationEntry);
}
