/*
 * Room access to the list_img table: load all rows or the rows for one id, upsert by id, and
 * delete by primary key.
 */
package com.dalbeto.yogawl.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalbeto.yogawl.entities.ListImgEntity

@Dao
interface ListImgDao {
    @Query("SELECT * FROM list_img")
    fun getAll(): List<ListImgEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entities: ListImgEntity)

    @Delete
    fun delete(entities: Array<ListImgEntity>)

    /**
     * Returns a list, which is empty when no row has that id.
     */
    @Query("SELECT * FROM list_img WHERE id = :id")
    fun getById(id: String): List<ListImgEntity>
}
