/*
 * Saves the list of PlanProgress entries as JSON in plan_progress.json in the app's files
 * directory, through the shared JSON file base class.
 */
package app.storage

import android.content.Context
import app.storage2.JsonFileStorage
import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.domain.model.plan.progress.PlanProgress

class PlanProgressStorage(context: Context) :
    JsonFileStorage<List<PlanProgress>>(
        filePath = context.filesDir.toString(),
        typeToken = object : TypeToken<List<PlanProgress>>() {}.type,
        fileName = "plan_progress.json",
    ) {

    // Callers get an empty list rather than null when the base load returns nothing.
    override suspend fun load(): List<PlanProgress> {
        return super.load().orEmpty()
    }
}
