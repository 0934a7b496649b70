/*
 * Makes a yoga pose passable through an Android Parcel by hand, with writeToParcel and
 * CREATOR.createFromParcel as mirror images. writeToParcel writes the fields in declaration order
 * and nests Image, Level and each Tag through their own writers. createFromParcel reads the same
 * fields back in the same order. Any field added, removed or reordered in one must change the same
 * way in the other, or every later read is shifted.
 */
package com.dalbeto.yogawl.domain.model.pose

import android.os.Parcel
import android.os.Parcelable
import com.dalbeto.yogawl.domain.model.Image
import com.dalbeto.yogawl.domain.model.Level
import com.dalbeto.yogawl.domain.model.Tag

data class Pose(
    val id: Long,
    val image: Image,
    val name: String?,
    val nameHi: String?,
    val level: Level,
    val tags: List<Tag>,
    val transitionsId: List<Long>,
    val benefit: List<String>?,
    val cautions: List<String>?,
    val instruction: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pose> {
            override fun createFromParcel(parcel: Parcel): Pose {
                val id = parcel.readLong()
                val image = Image.CREATOR.createFromParcel(parcel)
                val name = parcel.readString()
                val nameHi = parcel.readString()
                val level = Level.CREATOR.createFromParcel(parcel)
                // Tags have no list helper, so the writer puts a count first; for example, 2 tags
                // become an int 2 followed by two Tag records, which are read here with two
                // creator calls.
                val tagCount = parcel.readInt()
                val tags = ArrayList<Tag>(tagCount)
                repeat(tagCount) { tags.add(Tag.CREATOR.createFromParcel(parcel)) }
                val transitionsCount = parcel.readInt()
                val transitionsId = ArrayList<Long>(transitionsCount)
                repeat(transitionsCount) { transitionsId.add(parcel.readLong()) }
                // writeStringList writes a null benefit or cautions list as a -1 length, and that
                // comes back as null here, so a null list survives the round trip.
                val benefit = parcel.createStringArrayList()
                val cautions = parcel.createStringArrayList()
                val instruction = parcel.readString()

                return Pose(
                    id, image, name, nameHi, level, tags,
                    transitionsId, benefit, cautions, instruction,
                )
            }

            override fun newArray(size: Int): Array<Pose?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        image.writeToParcel(out, flags)
        out.writeString(name)
        out.writeString(nameHi)
        level.writeToParcel(out, flags)
        out.writeInt(tags.size)
        tags.forEach { it.writeToParcel(out, flags) }
        out.writeInt(transitionsId.size)
        transitionsId.forEach { out.writeLong(it) }
        out.writeStringList(benefit)
        out.writeStringList(cautions)
        out.writeString(instruction)
    }
}
