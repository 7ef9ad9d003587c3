/*
 * Filename filter that accepts only names beginning with the lowercase prefix event; it ignores
 * the directory.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Charset charset = CrashlyticsReportPersistence.e;
        // The prefix test is case-sensitive, so event5 is accepted and Event5 is rejected.
        return str.startsWith("event");
    }
}
