package com.dalbeto.yogawl.db

import androidx.room.Database
import androidx.room.TypeConverters
import com.dalbeto.yogawl.dao.ListDao
import com.dalbeto.yogawl.dao.ListImgDao
import com.dalbeto.yogawl.dao.ProgramDao
import com.dalbeto.yogawl.dao.StaticDao
import com.dalbeto.yogawl.entities.ListEntity
import com.dalbeto.yogawl.entities.ListImgEntity
import com.dalbeto.yogawl.entities.ProgramEntity
import com.dalbeto.yogawl.entities.StaticAsana

import g.t.h_2

/**
 * Changing any entity's fields needs a higher version and a migration, or opening the database
 * fails.
 */
@Database(entities = [ListEntity::class, ListImgEntity::class, StaticAsana::class, ProgramEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class YogaRoom : h_2() {

    abstract fun listDao(): ListDao
    abstract fun listImgDao(): ListImgDao
    abstract fun staticDao(): StaticDao
    abstract fun programDao(): ProgramDao

}
