/*
 * Function run against a SQLite connection that looks up the parallax image row for one image id
 * and type and maps it to a ParallaxImageEntity, or returns null when no row matches. It prepares
 * the statement, binds both parameters, resolves column indexes by name, reads at most the first
 * row, and closes the statement on every path.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lorvivia.data.db.model.ParallaxImageEntity;
import com.lorvivia.domain.Resolution;

import kotlin.jvm.functions.Function1;

public final class ParallaxImageQuery implements Function1 {
    public final long imageId;
    public final String type;

    public ParallaxImageQuery(long imageId, String type) {
        this.imageId = imageId;
        this.type = type;
    }

    @Override
    public final Object invoke(Object connection) {
        long imageId = this.imageId;
        String query = "SELECT * FROM parallax_images WHERE image_id = ? AND type = ?";
        SQLiteStatement sqLiteStatement = ((SQLiteConnection) connection).prepare(query);
        try {
            // Statement parameter indexes are 1-based.
            sqLiteStatement.bindLong(1, imageId);
            String type = this.type;
            // A null type is bound as SQL NULL; since NULL = NULL is never true in SQL, the query
            // then matches no row and the result is null.
            if (type == null) {
                sqLiteStatement.bindNull(2);
            } else {
                sqLiteStatement.bindText(2, type);
            }
            // Indexes are resolved by name so the mapping does not depend on the column order of
            // SELECT *; a missing column throws.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "id");
            int imageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "image_id");
            int thumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "thumbnail");
            int backgroundColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "background_color");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "type");
            // The resolution is stored flattened into the resolutionwidth and resolutionheight
            // columns and rebuilt into a Resolution below.
            int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "resolutionwidth");
            int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatement, "resolutionheight");
            ParallaxImageEntity parallaxImage = null;
            // Only the first row is read; any further rows with the same id and type are ignored.
            if (sqLiteStatement.step()) {
                long id = sqLiteStatement.getLong(idIndex);
                long storedImageId = sqLiteStatement.getLong(imageIdIndex);
                // Nullable text columns are checked with isNull first, so SQL NULL maps to Java
                // null.
                String thumbnail = sqLiteStatement.isNull(thumbnailIndex) ? null : sqLiteStatement.getText(thumbnailIndex);
                String backgroundColor = sqLiteStatement.isNull(backgroundColorIndex) ? null : sqLiteStatement.getText(backgroundColorIndex);
                String storedType = sqLiteStatement.isNull(typeIndex) ? null : sqLiteStatement.getText(typeIndex);
                long rawWidth = sqLiteStatement.getLong(widthIndex);
                long rawHeight = sqLiteStatement.getLong(heightIndex);
                // The narrowing casts keep the low 32 bits, so a stored value above
                // Integer.MAX_VALUE wraps; for example 4294967297 becomes 1.
                int width = (int) rawWidth;
                int height = (int) rawHeight;
                parallaxImage = new ParallaxImageEntity(
                    id, storedImageId, thumbnail, backgroundColor, storedType, new Resolution(width, height)
                );
            }
            return parallaxImage;
        } finally {
            // Closing in finally releases the statement even when binding, index lookup or reading
            // throws.
            sqLiteStatement.close();
        }
    }
}
