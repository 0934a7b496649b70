/*
 * Carries the generic type List<ProgramGoals> so Gson can parse it.
 */
package app.storage

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.domain.model.ProgramGoals

class ProgramGoalsTypeToken : TypeToken<List<ProgramGoals>>()
