/*
 * Saves ProgramEntity rows and reads them back through the database handle given to the
 * constructor. The constructor builds an insert-or-replace adapter that fills twelve placeholders
 * from an entity, and a delete adapter keyed on id. insertAll and delete run these adapters inside
 * a transaction. getAll selects every row and rebuilds each entity, parsing description, label,
 * name, programm and tags with the same converter fields that bind used. time and is_new are the
 * only numeric columns, and only is_new keeps null apart from a number.
 */
package com.dalbeto.yogawl.dao;

import android.database.Cursor;

import com.dalbeto.yogawl.entities.Label;
import com.dalbeto.yogawl.entities.Name;
import com.dalbeto.yogawl.entities.ProgramEntity;
import com.dalbeto.yogawl.entities.converters.DescriptionConverter;
import com.dalbeto.yogawl.entities.converters.LabelConverter;
import com.dalbeto.yogawl.entities.converters.ListOfStringListConverter;
import com.dalbeto.yogawl.entities.converters.NameConverter;
import com.dalbeto.yogawl.entities.converters.StringListConverter;

import g.t.b_2;
import g.t.c;
import g.t.h_2;
import g.t.j_2;
import g.v.a.f_2;
import g.v.a.g.e_2;

import java.util.ArrayList;
import java.util.List;

public final class ProgramDao_Impl implements ProgramDao {
  private final h_2 __db;

  private final c<ProgramEntity> __insertionAdapterOfProgramEntity;

  private final b_2<ProgramEntity> __deletionAdapterOfProgramEntity;

  private final DescriptionConverter __descriptionConverter = new DescriptionConverter();

  private final LabelConverter __labelConverter = new LabelConverter();

  private final NameConverter __nameConverter = new NameConverter();

  /**
   * This converter handles programm, a list of string lists, while the next field handles the flat
   * tags list. Swapping them would break both columns.
   */
  private final ListOfStringListConverter __listOfStringListConverter = new ListOfStringListConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  public ProgramDao_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramEntity = new c<ProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order: 1 color, 2 description, 3 free_Days, 4 id,
        // through 8 time, 9 is_new and 12 tags. bind uses the same numbers. OR REPLACE makes an
        // entity with an existing key overwrite the stored row.
        return "INSERT OR REPLACE INTO `ProgramEntity` (`color`,`description`,`free_Days`,`id`,`label`,`lvl`,`name`,`time`,`is_new`,`preview_image`,`programm`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, ProgramEntity value) {
        if (value.getColor() == null) {
          ((e_2) statement).n.bindNull(1);
        } else {
          ((e_2) statement).n.bindString(1, value.getColor());
        }
        // The converted string, not the field itself, is null-checked, so the converter's result
        // decides between NULL and text.
        final String _tmp = __descriptionConverter.someObjectListToString(value.getDescription());
        if (_tmp == null) {
          ((e_2) statement).n.bindNull(2);
        } else {
          ((e_2) statement).n.bindString(2, _tmp);
        }
        if (value.getFree_Days() == null) {
          ((e_2) statement).n.bindNull(3);
        } else {
          ((e_2) statement).n.bindString(3, value.getFree_Days());
        }
        if (value.getId() == null) {
          ((e_2) statement).n.bindNull(4);
        } else {
          ((e_2) statement).n.bindString(4, value.getId());
        }
        final String _tmp_1 = __labelConverter.someObjectListToString(value.getLabel());
        if (_tmp_1 == null) {
          ((e_2) statement).n.bindNull(5);
        } else {
          ((e_2) statement).n.bindString(5, _tmp_1);
        }
        if (value.getLvl() == null) {
          ((e_2) statement).n.bindNull(6);
        } else {
          ((e_2) statement).n.bindString(6, value.getLvl());
        }
        final String _tmp_2 = __nameConverter.someObjectListToString(value.getName());
        if (_tmp_2 == null) {
          ((e_2) statement).n.bindNull(7);
        } else {
          ((e_2) statement).n.bindString(7, _tmp_2);
        }
        ((e_2) statement).n.bindLong(8, value.getTime());
        // time is bound as a long with no null check, so that column never gets NULL from this
        // statement. is_new is an Integer, bound as NULL when absent and as its int value
        // otherwise.
        final Integer _tmp_3;
        _tmp_3 = value.is_new();
        if (_tmp_3 == null) {
          ((e_2) statement).n.bindNull(9);
        } else {
          ((e_2) statement).n.bindLong(9, _tmp_3.intValue());
        }
        if (value.getPreview_image() == null) {
          ((e_2) statement).n.bindNull(10);
        } else {
          ((e_2) statement).n.bindString(10, value.getPreview_image());
        }
        final String _tmp_4 = __listOfStringListConverter.someObjectListToString(value.getProgramm());
        if (_tmp_4 == null) {
          ((e_2) statement).n.bindNull(11);
        } else {
          ((e_2) statement).n.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.someObjectListToString(value.getTags());
        if (_tmp_5 == null) {
          ((e_2) statement).n.bindNull(12);
        } else {
          ((e_2) statement).n.bindString(12, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfProgramEntity = new b_2<ProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched. An entity with a null id binds NULL, and since id = NULL is never
        // true, it removes nothing.
        return "DELETE FROM `ProgramEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f_2 statement, ProgramEntity value) {
        if (value.getId() == null) {
          ((e_2) statement).n.bindNull(1);
        } else {
          ((e_2) statement).n.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final ProgramEntity... programs) {
    // setTransactionSuccessful runs only after the adapter returns normally; endTransaction in
    // finally closes the transaction even when the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramEntity.insert(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProgramEntity[] programs) {
    // Same pattern as insertAll: the whole array is deleted within one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProgramEntity.handleMultiple(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProgramEntity> getAll() {
    // Lower-case programentity names the same table as `ProgramEntity`, because SQLite ignores
    // case in table names.
    final String _sql = "SELECT * FROM programentity";
    final j_2 _statement = j_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = g.t.o.b_2.a(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so row reads do not depend on
      // the table's column order.
      final int _cursorIndexOfColor = g.h.b.e_2.F(_cursor, "color");
      final int _cursorIndexOfDescription = g.h.b.e_2.F(_cursor, "description");
      final int _cursorIndexOfFreeDays = g.h.b.e_2.F(_cursor, "free_Days");
      final int _cursorIndexOfId = g.h.b.e_2.F(_cursor, "id");
      final int _cursorIndexOfLabel = g.h.b.e_2.F(_cursor, "label");
      final int _cursorIndexOfLvl = g.h.b.e_2.F(_cursor, "lvl");
      final int _cursorIndexOfName = g.h.b.e_2.F(_cursor, "name");
      final int _cursorIndexOfTime = g.h.b.e_2.F(_cursor, "time");
      final int _cursorIndexOfIsNew = g.h.b.e_2.F(_cursor, "is_new");
      final int _cursorIndexOfPreviewImage = g.h.b.e_2.F(_cursor, "preview_image");
      final int _cursorIndexOfProgramm = g.h.b.e_2.F(_cursor, "programm");
      final int _cursorIndexOfTags = g.h.b.e_2.F(_cursor, "tags");
      // Presized to the row count, so an empty table returns an empty list.
      final List<ProgramEntity> _result = new ArrayList<ProgramEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramEntity _item;
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final ProgramEntity.Description _tmpDescription;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDescription);
        _tmpDescription = __descriptionConverter.stringToSomeObject(_tmp);
        final String _tmpFree_Days;
        _tmpFree_Days = _cursor.getString(_cursorIndexOfFreeDays);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Label _tmpLabel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLabel);
        _tmpLabel = __labelConverter.stringToSomeObject(_tmp_1);
        final String _tmpLvl;
        _tmpLvl = _cursor.getString(_cursorIndexOfLvl);
        final Name _tmpName;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfName);
        _tmpName = __nameConverter.stringToSomeObject(_tmp_2);
        final int _tmpTime;
        // time is read as a primitive int to match the entity's int constructor parameter.
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        final Integer _tmp_Is_new;
        // isNull is checked first so that a stored NULL comes back as null instead of a number. A
        // row written with is_new null reads back null, and one written with 1 reads back 1.
        if (_cursor.isNull(_cursorIndexOfIsNew)) {
          _tmp_Is_new = null;
        } else {
          _tmp_Is_new = _cursor.getInt(_cursorIndexOfIsNew);
        }
        final String _tmpPreview_image;
        _tmpPreview_image = _cursor.getString(_cursorIndexOfPreviewImage);
        final List<List<String>> _tmpProgramm;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfProgramm);
        // programm goes through the list-of-lists converter and tags through the flat one,
        // matching positions 11 and 12 in bind.
        _tmpProgramm = __listOfStringListConverter.stringToSomeObjectList(_tmp_3);
        final List<String> _tmpTags;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = __stringListConverter.stringToSomeObjectList(_tmp_4);
        // The arguments follow the insert column order, color first and tags last.
        _item = new ProgramEntity(_tmpColor,_tmpDescription,_tmpFree_Days,_tmpId,_tmpLabel,_tmpLvl,_tmpName,_tmpTime,_tmp_Is_new,_tmpPreview_image,_tmpProgramm,_tmpTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally even when a converter throws partway through the rows.
      _cursor.close();
      _statement.w();
    }
  }
}
