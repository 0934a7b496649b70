/*
 * Room access to the static table, including a lookup of rows whose staticId equals the argument.
 */
package com.dalbeto.yogawl.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dalbeto.yogawl.entities.StaticAsana

@Dao
interface StaticDao {
    @Query("SELECT * FROM static")
    fun getAll(): List<StaticAsana>

    /**
     * With no onConflict strategy, Room aborts, so inserting a duplicate primary key throws.
     */
    @Insert
    fun insertAll(vararg entities: StaticAsana)

    @Delete
    fun delete(entities: Array<StaticAsana>)

    @Query("SELECT * FROM static WHERE staticId = :id")
    fun getById(id: String): List<StaticAsana>
}
