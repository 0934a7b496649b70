package app.storage

import android.content.Context
import com.google.gson.Gson
import com.dalbeto.yogawl.domain.model.ProgramGoals
import com.dalbeto.yogawl.domain.model.practice.Program
import java.util.Collections

class ProgramGoalsStorage(
    private val context: Context,
    private val appStorage: PreferencesStorage,
) {

    /** Moves the program that matches the user's selected goals to the front of [programs]. */
    suspend fun getProgramsByGoals(programs: List<Program>): List<Program> {

        // A missing asset, a read error or bad JSON all end up as null, and then programs is
        // returned untouched. An empty file also gives null.
        val goalProgram = runCatching {
            context.assets.open("program_goals.json")
                .bufferedReader()
                .use { reader ->
                    reader.readText()
                        .takeIf { it.isNotEmpty() }
                        ?.let { Gson().fromJson<List<ProgramGoals>>(it, ProgramGoalsTypeToken().type) }
                }
        }
            .getOrNull()

        if (goalProgram != null) {
            val proGoals = appStorage.goalsIndices.toSet()
            // containsAll on an empty set is always true, so with no stored goals the first entry
            // matches.
            val program = goalProgram.firstOrNull { it.programs.containsAll(proGoals) } ?: return programs

            val from = programs.indexOfFirst { it.id == program.id }
            if (from < 0) return programs

            // The swap works on a copy, so the caller's list keeps its order.
            return programs.toMutableList().also { Collections.swap(it, from, 0) }
        }

        return programs
    }
}
