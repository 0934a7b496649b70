/*
 * Room access to the list table: fetch every row, insert rows that replace any existing row with
 * the same id, and delete rows matched by primary key.
 */
package com.dalbeto.yogawl.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalbeto.yogawl.entities.ListEntity

@Dao
interface ListDao {
    @Query("SELECT * FROM list")
    fun getAll(): List<ListEntity>

    /**
     * A row with an existing id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entities: ListEntity)


    @Delete
    fun delete(entities: Array<ListEntity>)


}
