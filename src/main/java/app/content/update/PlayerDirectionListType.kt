/*
 * Subclassing TypeToken keeps the List<ApiPlayerDirection> element type at runtime for Gson.
 */
package app.content.update

import com.google.gson.reflect.TypeToken
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerDirection

class PlayerDirectionListType : TypeToken<List<ApiPlayerDirection>>()
