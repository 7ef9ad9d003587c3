/*
 * Contract for fetching a Cursor for a given Uri through one method.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorProvider {
    Cursor queryCursor(Uri uri);
}
