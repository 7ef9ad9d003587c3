/*
 * Comparator ordering downloads by start time ascending, earlier first; compareLong avoids the
 * overflow that subtracting the two long values could cause.
 */
package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.util.Util;

import java.util.Comparator;

public final class DownloadStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Download firstDownload = (Download) first;
        Download secondDownload = (Download) second;
        return Util.compareLong(firstDownload.startTimeMs, secondDownload.startTimeMs);
    }
}
