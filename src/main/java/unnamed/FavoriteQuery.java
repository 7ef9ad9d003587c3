/*
 * Looks up one favorite row by image id and content type on a given SQLite connection and maps it
 * to a FavoriteEntity, or to null when nothing matches. The statement is prepared, bound, stepped
 * once and then closed in finally, whether the read succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lorvivia.data.db.model.FavoriteEntity;

import kotlin.jvm.functions.Function1;

public final class FavoriteQuery implements Function1 {
    public final long imageId;

    public final String contentType;

    public FavoriteQuery(long imageId, String contentType) {
        this.imageId = imageId;
        this.contentType = contentType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        long _argImageId = imageId;
        String _argContentType = contentType;
        String _sql = "SELECT * FROM favorites WHERE imageId = ? and contentType = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, _argImageId);
            // Binding NULL makes the SQL equality test unknown, so a null content type matches no
            // row and the query returns null.
            if (_argContentType == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, _argContentType);
            }
            // Columns are located by name, so the column order produced by SELECT * does not
            // matter. A missing column throws before any row is read.
            int _columnIndexOfImageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageId");
            int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
            int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            // Only the first matching row is read; any further matches are ignored.
            if (_stmt.step()) {
                long _tmpImageId = _stmt.getLong(_columnIndexOfImageId);
                String _tmpContentType = _stmt.isNull(_columnIndexOfContentType) ? null : _stmt.getText(_columnIndexOfContentType);
                // A NULL date becomes a null Long rather than 0.
                Long _tmpDate = _stmt.isNull(_columnIndexOfDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDate));
                return new FavoriteEntity(_tmpImageId, _tmpContentType, _tmpDate);
            } else {
                return null;
            }
        } finally {
            _stmt.close();
        }
    }
}
