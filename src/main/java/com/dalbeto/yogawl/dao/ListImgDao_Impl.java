/*
 * Stores and reads ListImgEntity rows, each an id and an svg string, through the database handle
 * given to the constructor. insertAll and delete each pass an array to one of two adapters built
 * in the constructor, inside a transaction. getAll and getById run selects and rebuild entities
 * from the id and svg columns. Both fields are stored as they are, with no converter.
 */
package com.dalbeto.yogawl.dao;

import android.database.Cursor;

import com.dalbeto.yogawl.entities.ListImgEntity;

import g.t.b_2;
import g.t.c;
import g.t.h_2;
import g.t.j_2;
import g.v.a.f_2;
import g.v.a.g.e_2;

import java.util.ArrayList;
import java.util.List;

public final class ListImgDao_Impl implements ListImgDao {
  private final h_2 __db;

  private final c<ListImgEntity> __insertionAdapterOfListImgEntity;

  private final b_2<ListImgEntity> __deletionAdapterOfListImgEntity;

  public ListImgDao_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfListImgEntity = new c<ListImgEntity>(__db) {
      @Override
      public String createQuery() {
        // Insert-or-replace lets an entity whose key already exists overwrite the stored row;
        // placeholder 1 is id and 2 is svg.
        return "INSERT OR REPLACE INTO `ListImgEntity` (`id`,`svg`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 statement, ListImgEntity value) {
        if (value.getId() == null) {
          ((e_2) statement).n.bindNull(1);
        } else {
          ((e_2) statement).n.bindString(1, value.getId());
        }
        if (value.getSvg() == null) {
          ((e_2) statement).n.bindNull(2);
        } else {
          ((e_2) statement).n.bindString(2, value.getSvg());
        }
      }
    };
    this.__deletionAdapterOfListImgEntity = new b_2<ListImgEntity>(__db) {
      @Override
      public String createQuery() {
        // This matches on id only. An entity with a null id binds NULL and removes nothing,
        // because id = NULL is never true.
        return "DELETE FROM `ListImgEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 statement, ListImgEntity value) {
        if (value.getId() == null) {
          ((e_2) statement).n.bindNull(1);
        } else {
          ((e_2) statement).n.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final ListImgEntity... listimgs) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // closes the transaction either way.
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
    final String _sql = "SELECT * FROM listimgentity";
    final j_2 _statement = j_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = g.t.o.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = g.h.b.e_2.F(_cursor, "id");
      final int _cursorIndexOfSvg = g.h.b.e_2.F(_cursor, "svg");
      // Presized to the row count; an empty table gives an empty list.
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
      _statement.w();
    }
  }

  @Override
  public List<ListImgEntity> getById(final String id) {
    // The lower-case table name refers to `ListImgEntity`, since SQLite ignores case in table
    // names. The result is a list, so no match gives an empty list.
    final String _sql = "SELECT * FROM listimgentity WHERE id = ?";
    final j_2 _statement = j_2.h(_sql, 1);
    // Bind positions start at 1, matching the single placeholder.
    int _argIndex = 1;
    // A null id goes to its own branch instead of being passed as a string argument.
    if (id == null) {
      _statement.n(_argIndex);
    } else {
      _statement.t(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = g.t.o.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = g.h.b.e_2.F(_cursor, "id");
      final int _cursorIndexOfSvg = g.h.b.e_2.F(_cursor, "svg");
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
      // The cursor is closed in finally even if reading a row throws.
      _cursor.close();
      _statement.w();
    }
  }
}
