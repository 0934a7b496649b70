/*
 * Saves ListEntity rows and reads them back through the database handle given to the constructor.
 * The constructor builds two adapters once. One holds an insert-or-replace statement and fills its
 * eleven placeholders from an entity. The other holds a delete-by-id statement. insertAll and
 * delete pass an array to the matching adapter inside a transaction, and getAll runs a plain
 * select and rebuilds each entity column by column. The converter fields turn the nested values
 * and the three string lists into strings on the way in, and parse them back on the way out.
 */
package com.dalbeto.yogawl.dao;

import android.database.Cursor;

import com.dalbeto.yogawl.entities.ListEntity;
import com.dalbeto.yogawl.entities.Name;
import com.dalbeto.yogawl.entities.converters.InsructionConverter;
import com.dalbeto.yogawl.entities.converters.NameConverter;
import com.dalbeto.yogawl.entities.converters.NelzyaConverter;
import com.dalbeto.yogawl.entities.converters.PolzaConverter;
import com.dalbeto.yogawl.entities.converters.StringListConverter;

import g.t.b_2;
import g.t.c;
import g.t.h_2;
import g.t.j_2;
import g.v.a.f_2;
import g.v.a.g.e_2;

import java.util.ArrayList;
import java.util.List;

public final class ListDao_Impl implements ListDao {
  /**
   * Database handle shared by both adapters and all three methods; each method checks that it is
   * not inside a suspending transaction before using it.
   */
  private final h_2 __db;

  private final c<ListEntity> __insertionAdapterOfListEntity;

  private final b_2<ListEntity> __deletionAdapterOfListEntity;

  /**
   * Each converter is used in both directions: bind writes with it and getAll reads with it. If
   * the two directions stop agreeing, rows already stored will no longer rebuild.
   */
  private final InsructionConverter __insructionConverter = new InsructionConverter();

  private final NameConverter __nameConverter = new NameConverter();

  private final NelzyaConverter __nelzyaConverter = new NelzyaConverter();

  private final PolzaConverter __polzaConverter = new PolzaConverter();

  /**
   * One string-list converter serves tags, tegs and transition, so those three columns share one
   * stored format.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  public ListDao_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfListEntity = new c<ListEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique or primary key overwrite the
        // stored row instead of failing. The column list fixes the placeholder order, 1 for color,
        // 2 for id and so on to 11 for transition, and bind must follow it.
        return "INSERT OR REPLACE INTO `ListEntity` (`color`,`id`,`insruction`,`lvl`,`name`,`name_hi`,`nelzya`,`polza`,`tags`,`tegs`,`transition`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, ListEntity value) {
        // A missing plain string field is bound as NULL rather than skipped, so every one of the
        // eleven positions gets a value.
        if (value.getColor() == null) {
          ((e_2) statement).n.bindNull(1);
        } else {
          ((e_2) statement).n.bindString(1, value.getColor());
        }
        if (value.getId() == null) {
          ((e_2) statement).n.bindNull(2);
        } else {
          ((e_2) statement).n.bindString(2, value.getId());
        }
        // Object fields go through their converter first, and it is the converted string, not the
        // field, that is tested for null before position 3 is bound.
        final String _tmp = __insructionConverter.someObjectListToString(value.getInsruction());
        if (_tmp == null) {
          ((e_2) statement).n.bindNull(3);
        } else {
          ((e_2) statement).n.bindString(3, _tmp);
        }
        if (value.getLvl() == null) {
          ((e_2) statement).n.bindNull(4);
        } else {
          ((e_2) statement).n.bindString(4, value.getLvl());
        }
        final String _tmp_1 = __nameConverter.someObjectListToString(value.getName());
        if (_tmp_1 == null) {
          ((e_2) statement).n.bindNull(5);
        } else {
          ((e_2) statement).n.bindString(5, _tmp_1);
        }
        if (value.getName_hi() == null) {
          ((e_2) statement).n.bindNull(6);
        } else {
          ((e_2) statement).n.bindString(6, value.getName_hi());
        }
        final String _tmp_2 = __nelzyaConverter.someObjectListToString(value.getNelzya());
        if (_tmp_2 == null) {
          ((e_2) statement).n.bindNull(7);
        } else {
          ((e_2) statement).n.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __polzaConverter.someObjectListToString(value.getPolza());
        if (_tmp_3 == null) {
          ((e_2) statement).n.bindNull(8);
        } else {
          ((e_2) statement).n.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __stringListConverter.someObjectListToString(value.getTags());
        if (_tmp_4 == null) {
          ((e_2) statement).n.bindNull(9);
        } else {
          ((e_2) statement).n.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.someObjectListToString(value.getTegs());
        if (_tmp_5 == null) {
          ((e_2) statement).n.bindNull(10);
        } else {
          ((e_2) statement).n.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __stringListConverter.someObjectListToString(value.getTransition());
        if (_tmp_6 == null) {
          ((e_2) statement).n.bindNull(11);
        } else {
          ((e_2) statement).n.bindString(11, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfListEntity = new b_2<ListEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so every other field of the entity is ignored. A null id binds
        // NULL, and because id = NULL is never true in SQL, such an entity deletes nothing.
        return "DELETE FROM `ListEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 statement, ListEntity value) {
        if (value.getId() == null) {
          ((e_2) statement).n.bindNull(1);
        } else {
          ((e_2) statement).n.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final ListEntity... lists) {
    // setTransactionSuccessful is reached only if the adapter call returns normally. If it throws,
    // endTransaction in finally still closes the transaction, but without the success mark.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListEntity.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ListEntity[] lists) {
    // Same pattern as insertAll: the whole array is handled inside one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfListEntity.handleMultiple(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ListEntity> getAll() {
    // listentity is the same table as `ListEntity` in the insert and delete statements, because
    // SQLite table names ignore case.
    final String _sql = "SELECT * FROM listentity";
    final j_2 _statement = j_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = g.t.o.b_2.a(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so reading rows does not
      // depend on the table's column order.
      final int _cursorIndexOfColor = g.h.b.e_2.F(_cursor, "color");
      final int _cursorIndexOfId = g.h.b.e_2.F(_cursor, "id");
      final int _cursorIndexOfInsruction = g.h.b.e_2.F(_cursor, "insruction");
      final int _cursorIndexOfLvl = g.h.b.e_2.F(_cursor, "lvl");
      final int _cursorIndexOfName = g.h.b.e_2.F(_cursor, "name");
      final int _cursorIndexOfNameHi = g.h.b.e_2.F(_cursor, "name_hi");
      final int _cursorIndexOfNelzya = g.h.b.e_2.F(_cursor, "nelzya");
      final int _cursorIndexOfPolza = g.h.b.e_2.F(_cursor, "polza");
      final int _cursorIndexOfTags = g.h.b.e_2.F(_cursor, "tags");
      final int _cursorIndexOfTegs = g.h.b.e_2.F(_cursor, "tegs");
      final int _cursorIndexOfTransition = g.h.b.e_2.F(_cursor, "transition");
      // The list is presized to the row count, and an empty table yields an empty list.
      final List<ListEntity> _result = new ArrayList<ListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListEntity _item;
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ListEntity.Insruction _tmpInsruction;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfInsruction);
        _tmpInsruction = __insructionConverter.stringToSomeObject(_tmp);
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final Name _tmpName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfName);
        _tmpName = __nameConverter.stringToSomeObject(_tmp_1);
        final String _tmpName_hi;
        _tmpName_hi = _cursor.getString(_cursorIndexOfNameHi);
        final ListEntity.Nelzya _tmpNelzya;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfNelzya);
        _tmpNelzya = __nelzyaConverter.stringToSomeObject(_tmp_2);
        final ListEntity.Polza _tmpPolza;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPolza);
        _tmpPolza = __polzaConverter.stringToSomeObject(_tmp_3);
        final List<String> _tmpTags;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = __stringListConverter.stringToSomeObjectList(_tmp_4);
        final List<String> _tmpTegs;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfTegs);
        _tmpTegs = __stringListConverter.stringToSomeObjectList(_tmp_5);
        final List<String> _tmpTransition;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfTransition);
        _tmpTransition = __stringListConverter.stringToSomeObjectList(_tmp_6);
        // The constructor arguments follow the insert's column order, color first and transition
        // last.
        _item = new ListEntity(_tmpColor,_tmpId,_tmpInsruction,_tmpLvl,_tmpName,_tmpName_hi,_tmpNelzya,_tmpPolza,_tmpTags,_tmpTegs,_tmpTransition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a converter throws while rebuilding a
      // row.
      _cursor.close();
      _statement.w();
    }
  }
}
