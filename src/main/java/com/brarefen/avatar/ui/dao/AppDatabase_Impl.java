/*
 * Supplies Room with an open helper for a database holding the two tables like_mark and works, and
 * hands out one DAO object of each kind. On open, RoomOpenHelper runs createAllTables for a new
 * file; for an existing file it checks the schema through onValidateSchema, which reads each table
 * from the file and compares it with the expected columns. onOpen then keeps the live database and
 * starts the invalidation tracker over both tables. The DAO getters build their object lazily
 * under this object's lock and return that same object afterwards.
 */
package com.brarefen.avatar.ui.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1: like_mark and works. RoomOpenHelper compares IDENTITY_HASH with the one stored
 * in room_master_table on every open, so a schema change needs a new hash, a version bump and a
 * migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Passed to RoomOpenHelper as both the identity hash and the legacy hash.
  private static final String IDENTITY_HASH = "f0c8371f93a5e242f933d2ee926613d9";

  // Volatile so that the unlocked null check in likeMarkDao sees a DAO fully built by another
  // thread.
  private volatile LikeMarkDao _likeMarkDao;

  private volatile WorksDao _worksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares this with the version stored
    // in the file to decide between creating the tables, running migrations, or leaving the file
    // as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so a new row always
        // gets a larger id than any row handed out before.
        db.execSQL("CREATE TABLE IF NOT EXISTS `like_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `img_url` TEXT, `title` TEXT, `marked` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `byte_arr` BLOB)");
        // Room's own bookkeeping table: row 42 holds the schema's identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single hash row even when this statement runs against a file that
        // already has one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the two entity tables; room_master_table stays and gets its row rewritten by
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `like_mark`");
        db.execSQL("DROP TABLE IF EXISTS `works`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // The builder's callbacks are called by RoomOpenHelper itself.
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised, because the tracker works
        // against this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Boxed fields are nullable, so no column is NOT NULL. id is the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsLikeMark = new HashMap<String, TableInfo.Column>(4);
        // false means the column is nullable, 1 is id's position in the primary key (0 means not
        // part of it), and the null default means no DEFAULT clause is expected.
        _columnsLikeMark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeMark.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeMark.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikeMark.put("marked", new TableInfo.Column("marked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikeMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikeMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikeMark = new TableInfo("like_mark", _columnsLikeMark, _foreignKeysLikeMark, _indicesLikeMark);
        // Reads the table as it actually exists in the file; equals then compares columns, foreign
        // keys and indices with the expected set.
        final TableInfo _existingLikeMark = TableInfo.read(db, "like_mark");
        if (!_infoLikeMark.equals(_existingLikeMark)) {
          // Returns a failure carrying an Expected/Found description instead of throwing, and
          // RoomOpenHelper turns that into the error it raises.
          return new RoomOpenHelper.ValidationResult(false, "like_mark(com.brarefen.avatar.entitys.LikeMark).\n"
                  + " Expected:\n" + _infoLikeMark + "\n"
                  + " Found:\n" + _existingLikeMark);
        }
        final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(2);
        _columnsWorks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("byte_arr", new TableInfo.Column("byte_arr", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorks = new TableInfo("works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        final TableInfo _existingWorks = TableInfo.read(db, "works");
        if (!_infoWorks.equals(_existingWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "works(com.brarefen.avatar.entitys.Works).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }
        // Both tables match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the helper type is chosen there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views: both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches the two tables by name so observers are notified after writes to either one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "like_mark","works");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of both tables in one transaction. Must not run on the main thread.
    super.performClear(false, "like_mark", "works");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LikeMarkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WorksDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so the map is ignored and an empty list is returned.
    return new ArrayList<Migration>();
  }

  @Override
  public LikeMarkDao likeMarkDao() {
    // Fast path without locking once the DAO exists.
    if (_likeMarkDao != null) {
      return _likeMarkDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both saw null still create only one
        // DAO.
        if(_likeMarkDao == null) {
          _likeMarkDao = new LikeMarkDao_Impl(this);
        }
        return _likeMarkDao;
      }
    }
  }

  @Override
  public WorksDao worksDao() {
    if (_worksDao != null) {
      return _worksDao;
    } else {
      synchronized(this) {
        // Same double check as likeMarkDao: a single WorksDao_Impl is created and shared for the
        // life of this database object.
        if(_worksDao == null) {
          _worksDao = new WorksDao_Impl(this);
        }
        return _worksDao;
      }
    }
  }
}
