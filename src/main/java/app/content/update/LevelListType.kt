/*
 * Subclassing TypeToken keeps the List<ApiLevel> element type at runtime for Gson.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.common.ApiLevel

class LevelListType : TypeToken<List<ApiLevel>>()
