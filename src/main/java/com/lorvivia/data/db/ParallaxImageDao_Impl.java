/*
 * Room access to the parallax_images table. Each call runs in DBUtil.performSuspending on the
 * database given to the constructor. The insert and update adapters share bindColumns, so the six
 * data columns keep one order in both statements and only the id's placeholder moves.
 */
package com.lorvivia.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.lorvivia.data.db.model.ParallaxImageEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.FutureCompletionCallback;
import unnamed.ParallaxImageQuery;

public final class ParallaxImageDao_Impl implements ParallaxImageDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<ParallaxImageEntity> insertAdapter = new EntityInsertAdapter<ParallaxImageEntity>() {
        @Override
        protected @NonNull String createQuery() {
            // nullif turns an id of 0 into NULL, so SQLite assigns a new id; OR ABORT makes a
            // constraint violation fail with an exception.
            return "INSERT OR ABORT INTO `parallax_images` (`id`,`image_id`,`thumbnail`,`background_color`,`type`,`resolutionwidth`,`resolutionheight`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull SQLiteStatement statement, ParallaxImageEntity entity) {
            // Placeholders follow the column list: id at 1, then the six data columns at 2 to 7.
            statement.bindLong(1, entity.getId());
            bindColumns(statement, 2, entity);
        }
    };

    /** Updates a row by id; FutureCompletionCallback runs it on a connection. */
    public final EntityDeleteOrUpdateAdapter<ParallaxImageEntity> entityAdapter = new EntityDeleteOrUpdateAdapter<ParallaxImageEntity>() {
        @Override
        protected @NonNull String createQuery() {
            return "UPDATE OR ABORT `parallax_images` SET `image_id` = ?,`thumbnail` = ?,`background_color` = ?,`type` = ?,`resolutionwidth` = ?,`resolutionheight` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(@NonNull SQLiteStatement statement, ParallaxImageEntity entity) {
            // Data columns take 1 to 6 and the id goes last, into the WHERE clause; an id with no
            // row updates nothing.
            bindColumns(statement, 1, entity);
            statement.bindLong(7, entity.getId());
        }
    };

    public ParallaxImageDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
    }

    /** Binds the six columns after id, from index first on. */
    private static void bindColumns(SQLiteStatement statement, int first, ParallaxImageEntity entity) {
        // The order must match both SQL strings; moving a line shifts a placeholder in insert and
        // update alike.
        statement.bindLong(first, entity.getImageId());
        statement.bindText(first + 1, entity.getThumbnail());
        statement.bindText(first + 2, entity.getBackgroundColor());
        statement.bindText(first + 3, entity.getType());
        statement.bindLong(first + 4, entity.getResolution().getWidth());
        statement.bindLong(first + 5, entity.getResolution().getHeight());
    }

    @Override
    public Object getByImageIdAndType(long imageId, @NonNull String type, @NonNull Continuation<? super ParallaxImageEntity> $completion) {
        // The flags ask for a read-only connection outside a transaction; the two writes pass the
        // opposite pair.
        return DBUtil.performSuspending(__db, true, false, new ParallaxImageQuery(imageId, type), $completion);
    }

    @Override
    public Object insert(@NonNull ParallaxImageEntity image, @NonNull Continuation<? super Long> $completion) {
        // insertAndReturnId yields the new row's id, which saveVariation uses as the parent of its
        // layers.
        return DBUtil.performSuspending(__db, false, true, connection -> insertAdapter.insertAndReturnId(connection, image), $completion);
    }

    @Override
    public Object update(@NonNull ParallaxImageEntity image, @NonNull Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, new FutureCompletionCallback(1, this, image), $completion);
    }
}
