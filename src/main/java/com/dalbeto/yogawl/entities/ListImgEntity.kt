/*
 * Room row of list_img: a non-null primary key id plus one non-null svg string.
 */
package com.dalbeto.yogawl.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "list_img")
data class ListImgEntity(
    @PrimaryKey @NonNull var id: String,
    var svg: String
)
