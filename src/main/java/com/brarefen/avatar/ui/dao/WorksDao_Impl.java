/*
 * Carries out WorksDao on the works table through the RoomDatabase in __db, with insert and delete
 * adapters built once in the constructor. Insert runs in a transaction on the caller's thread.
 * Delete and getAll return Singles whose work starts only on subscription, and getAll rebuilds
 * each Works from its stored byte array and id.
 */
package com.brarefen.avatar.ui.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.avatar.entitys.Works;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksDao_Impl implements WorksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Works> __insertionAdapterOfWorks;

  private final EntityDeletionOrUpdateAdapter<Works> __deletionAdapterOfWorks;

  public WorksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorks = new EntityInsertionAdapter<Works>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `works` (`id`,`byte_arr`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Works value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // The byte array is stored as a BLOB, or as NULL when byteArr is null.
        if (value.byteArr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.byteArr);
        }
      }
    };
    this.__deletionAdapterOfWorks = new EntityDeletionOrUpdateAdapter<Works>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only; a Works with a null id deletes nothing and adds zero to the
        // count.
        return "DELETE FROM `works` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Works value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final Works works) {
    // Blocks the caller until the transaction ends; if the insert throws, for example on a
    // duplicate id under OR ABORT, endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorks.insert(works);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> delete(final Set<Works> worksSet) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Sums one DELETE per element, so two Works whose ids are present in the table give a
          // count of 2.
          _total += __deletionAdapterOfWorks.handleMultiple(worksSet);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Works>> getAll() {
    final String _sql = "SELECT * FROM works";
    // The statement is acquired per getAll call, reused by each subscription, and returned to the
    // pool only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Works>>() {
      @Override
      public List<Works> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfByteArr = CursorUtil.getColumnIndexOrThrow(_cursor, "byte_arr");
          final List<Works> _result = new ArrayList<Works>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Works _item;
            final byte[] _tmpByteArr;
            _tmpByteArr = _cursor.getBlob(_cursorIndexOfByteArr);
            // Works is built from the blob alone and its id is filled in afterwards, staying null
            // when the column is NULL.
            _item = new Works(_tmpByteArr);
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
}
