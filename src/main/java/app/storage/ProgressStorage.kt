/*
 * Reads practice counters from SharedPreferences, and any key never written reads as 0. Only the
 * streak length and the current date can be written here.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit

class ProgressStorage(val prefs: SharedPreferences) {

    suspend fun getDaysCompleted(): Int {
        return prefs.getInt("days_completed", 0)
    }

    suspend fun getProgramsComplete(): Int {
        return prefs.getInt("programs_complete", 0)
    }

    suspend fun getMinutesOfPractice(): Long {
        return prefs.getLong("minutes_of_practice", 0)
    }

    suspend fun getDaysInRow(): Int {
        return prefs.getInt("days_in_row", 0)
    }

    suspend fun getCurrentDate(): Long {
        return prefs.getLong("current_date", 0)
    }

    suspend fun setDaysInRow(value: Int) {
        prefs.edit()
            .putInt("days_in_row", value)
            .apply()
    }

    suspend fun setCurrentDate(value: Long) {
        // The edit block applies asynchronously, like apply in setDaysInRow. A read that follows
        // still sees the new value in memory.
        prefs.edit {
            putLong("current_date", value)
        }
    }
}
