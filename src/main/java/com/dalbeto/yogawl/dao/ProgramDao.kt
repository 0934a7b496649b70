/*
 * Room access to the program table, with no filtered query: fetch every row, insert rows that
 * replace any row with the same primary key, and delete given rows.
 */
package com.dalbeto.yogawl.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalbeto.yogawl.entities.ProgramEntity

@Dao
interface ProgramDao {
    @Query("SELECT * FROM program")
    fun getAll(): List<ProgramEntity>

    /**
     * A row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entities: ProgramEntity)

    @Delete
    fun delete(entities: Array<ProgramEntity>)
}
