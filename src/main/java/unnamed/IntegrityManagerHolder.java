/*
 * Holds one shared ao instance, created once when this class is initialized.
 */
package unnamed;

public final class IntegrityManagerHolder {
    public static final com.google.android.play.core.integrity.ao integrityManager = new com.google.android.play.core.integrity.ao();
}
