/*
 * Declares the one Room database over four tables and registers converters that turn list and
 * nested-object fields into storable column values; callers reach each table only through the DAO
 * getters.
 */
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
import com.dalbeto.yogawl.entities.converters.*

import androidx.room.RoomDatabase

/**
 * With schema version 1 and exportSchema false, no schema file is written; changing an entity's
 * columns needs a version bump and a migration, or Room fails when opening.
 */
@Database(entities = [ListEntity::class, ListImgEntity::class, StaticAsana::class, ProgramEntity::class], version = 1, exportSchema = false)
@TypeConverters(StringListConverter::class, ListOfStringListConverter::class, NameConverter::class, LabelConverter::class, DescriptionConverter::class, InsructionConverter::class, NelzyaConverter::class, PolzaConverter::class)
abstract class YogaRoom : RoomDatabase() {

    abstract fun listDao(): ListDao
    abstract fun listImgDao(): ListImgDao
    abstract fun staticDao(): StaticDao
    abstract fun programDao(): ProgramDao

}
