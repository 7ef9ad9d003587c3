/*
 * Filename filter whose accept answer comes entirely from a static my.target helper, given the
 * directory and the name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DelegatingFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return com.my.target.m1.a(file, str);
    }
}
