/*
 * Holds the level and tag choices of the poses list filter and makes them Parcelable. Each list is
 * written as its size followed by that many entries, with levels before tags. createFromParcel
 * reads in exactly that order, so writeToParcel and createFromParcel must change together.
 */
package com.dalbeto.yogawl.presentation.screen.poses.list.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PosesListFilterOptions(
    val levelList: List<AdapterLevel> = emptyList(),
    val tagsList: List<AdapterTag> = emptyList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PosesListFilterOptions> {
        override fun createFromParcel(parcel: Parcel): PosesListFilterOptions {
            // The size read here also presizes the list. For example, 2 levels and 3 tags are
            // written as the int 2, two level entries, the int 3, then three tag entries.
            val levelListSize = parcel.readInt()
            val levelList = ArrayList<AdapterLevel>(levelListSize)
            for (i in 0 until levelListSize) {
                levelList.add(AdapterLevel.CREATOR.createFromParcel(parcel))
            }
            val tagsListSize = parcel.readInt()
            val tagsList = ArrayList<AdapterTag>(tagsListSize)
            for (i in 0 until tagsListSize) {
                tagsList.add(AdapterTag.CREATOR.createFromParcel(parcel))
            }
            return PosesListFilterOptions(
                levelList,
                tagsList
            )
        }

        override fun newArray(size: Int): Array<PosesListFilterOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeInt(levelList.size)
        levelList.forEach { it.writeToParcel(out, dest) }
        out.writeInt(tagsList.size)
        tagsList.forEach { it.writeToParcel(out, dest) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
