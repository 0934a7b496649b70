package app.remoteconfig

import org.json.JSONArray
import org.json.JSONException
import util.toMyString

class ConfigList(
    remoteJson: String,
    localJson: String,
) {
    val defaults = JSONArray(localJson)
    val remoteSource = try {
        JSONArray(remoteJson)
    } catch (e: JSONException) {
        defaults
    }

    fun forEachItem(block: ConfigList.(Int) -> Unit) {
        // Empty or unparseable remote data uses the defaults length; indices beyond defaults make
        // getPair throw, and runCatching drops that item.
        val length =
            if (remoteSource.length() > 0) remoteSource.length() else defaults.length()
        // ошибка в одном элементе не прерывает обход остальных
        for (index in 0 until length) {
            runCatching { this.block(index) }
        }
    }

    fun getPair(index: Int): ConfigSnapshot {
        return ConfigSnapshot(
            remote = try {
                remoteSource.getString(index).toMyString
            } catch (ex: JSONException) {
                defaults.getString(index)
            },
            default = defaults.getString(index)
        )
    }
}
