package com.dalbeto.yogawl.dao;

import android.database.Cursor;

import com.dalbeto.yogawl.entities.ListImgEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores ListImgEntity as two text columns, id and svg, with no conversion in either direction.
 */
public final class ListImgDao_Impl implements ListImgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListImgEntity> __insertionAdapterOfListImgEntity;

  private final EntityDeletionOrUpdateAdapter<ListImgEntity> __deletionAdapterOfListImgEntity;

  public ListImgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListImgEntity = new EntityInsertionAdapter<ListImgEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing the batch.
        return "INSERT OR REPLACE INTO `ListImgEntity` (`id`,`svg`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListImgEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getSvg() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSvg());
        }
      }
    };
    this.__deletionAdapterOfListImgEntity = new EntityDeletionOrUpdateAdapter<ListImgEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which matches no row, so that entity is not deleted.
        return "DELETE FROM `ListImgEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListImgEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final ListImgEntity... listimgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListImgEntity.insert(listimgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ListImgEntity[] listimgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfListImgEntity.handleMultiple(listimgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ListImgEntity> getAll() {
    // The lower-case name resolves to `ListImgEntity` because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM listimgentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSvg = CursorUtil.getColumnIndexOrThrow(_cursor, "svg");
      final List<ListImgEntity> _result = new ArrayList<ListImgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListImgEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSvg;
        _tmpSvg = _cursor.getString(_cursorIndexOfSvg);
        _item = new ListImgEntity(_tmpId,_tmpSvg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ListImgEntity> getById(final String id) {
    final String _sql = "SELECT * FROM listimgentity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id, `id = ?` compares against NULL. That is never true in SQL, so the result is
    // an empty list rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSvg = CursorUtil.getColumnIndexOrThrow(_cursor, "svg");
      // The result is a list because nothing in this query limits the match to a single row.
      final List<ListImgEntity> _result = new ArrayList<ListImgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListImgEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSvg;
        _tmpSvg = _cursor.getString(_cursorIndexOfSvg);
        _item = new ListImgEntity(_tmpId,_tmpSvg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This is in finally so the cursor is closed even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
