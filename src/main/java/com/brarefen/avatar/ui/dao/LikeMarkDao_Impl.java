/*
 * Carries out the LikeMarkDao operations on the like_mark table through the shared RoomDatabase
 * held in __db. The constructor builds three prepared-statement adapters once, and each binds a
 * LikeMark's fields for insert, delete or update. Insert and update run inside a transaction on
 * the caller's thread, while delete, getAll and queryByImgUrl return Singles that do their work
 * only when subscribed. Both reads turn cursor rows back into LikeMark objects, mapping the
 * integer marked column to a Boolean and setting id after construction.
 */
package com.brarefen.avatar.ui.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.avatar.entitys.LikeMark;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LikeMarkDao_Impl implements LikeMarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LikeMark> __insertionAdapterOfLikeMark;

  private final EntityDeletionOrUpdateAdapter<LikeMark> __deletionAdapterOfLikeMark;

  private final EntityDeletionOrUpdateAdapter<LikeMark> __updateAdapterOfLikeMark;

  public LikeMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikeMark = new EntityInsertionAdapter<LikeMark>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row, such as a duplicate id, fail the statement with an
        // exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `like_mark` (`id`,`img_url`,`title`,`marked`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeMark value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgUrl);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        // marked is stored as an integer: true becomes 1, false 0, and null stays NULL.
        final Integer _tmp;
        _tmp = value.marked == null ? null : (value.marked ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLikeMark = new EntityDeletionOrUpdateAdapter<LikeMark>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; an object whose id is null binds NULL, and id = NULL matches no
        // row, so it counts as zero deletions.
        return "DELETE FROM `like_mark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeMark value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfLikeMark = new EntityDeletionOrUpdateAdapter<LikeMark>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the object's id, binding the id twice
        // (slots 1 and 5); an object with a null id updates nothing.
        return "UPDATE OR ABORT `like_mark` SET `id` = ?,`img_url` = ?,`title` = ?,`marked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikeMark value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgUrl);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        final Integer _tmp;
        _tmp = value.marked == null ? null : (value.marked ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final LikeMark likeMark) {
    // Runs synchronously, blocking the calling thread until the transaction ends; the transaction
    // commits only if insert returns without throwing, since endTransaction in finally rolls back
    // otherwise.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikeMark.insert(likeMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> delete(final Set<LikeMark> likeMarks) {
    // Nothing is deleted until the Single is subscribed, and each new subscription repeats the
    // delete in its own transaction.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the DELETE once per object and sums the affected rows; for
          // example, a set of three where one id no longer exists yields 2.
          _total += __deletionAdapterOfLikeMark.handleMultiple(likeMarks);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final LikeMark likeMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so an update that matched no row looks
      // the same to the caller as one that did.
      __updateAdapterOfLikeMark.handle(likeMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LikeMark>> getAll() {
    final String _sql = "SELECT * FROM like_mark where marked = 1";
    // The pooled statement is acquired when getAll is called, shared by every subscription to the
    // returned Single, and given back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LikeMark>>() {
      @Override
      public List<LikeMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks columns up by name once per query; a missing column throws instead of reading
          // the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
          final List<LikeMark> _result = new ArrayList<LikeMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LikeMark _item;
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Boolean _tmpMarked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMarked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMarked);
            }
            // Because the query keeps only rows with marked = 1, every item read here ends up with
            // marked true.
            _tmpMarked = _tmp == null ? null : _tmp != 0;
            // The constructor takes no id, so the key is read separately and assigned afterwards,
            // staying null if the column is NULL.
            _item = new LikeMark(_tmpImgUrl,_tmpTitle,_tmpMarked);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LikeMark> queryByImgUrl(final String imgUrl) {
    final String _sql = "SELECT * FROM like_mark where img_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The address is bound when queryByImgUrl is called, not at subscription; a null address binds
    // NULL, which img_url = ? never matches, so the Single fails.
    int _argIndex = 1;
    if (imgUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imgUrl);
    }
    return RxRoom.createSingle(new Callable<LikeMark>() {
      @Override
      public LikeMark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "marked");
          final LikeMark _result;
          // Only the first matching row is read; further rows with the same address are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Boolean _tmpMarked;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMarked)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMarked);
            }
            _tmpMarked = _tmp == null ? null : _tmp != 0;
            _result = new LikeMark(_tmpImgUrl,_tmpTitle,_tmpMarked);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.id = _tmpId;
          } else {
            _result = null;
          }
          // An empty result is reported as an EmptyResultSetException through the Single's error
          // path, since a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
