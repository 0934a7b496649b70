/*
 * Subclassing TypeToken keeps the List<ApiPlayerContent> element type at runtime for Gson.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerContent

class PlayerContentListType : TypeToken<List<ApiPlayerContent>>()
