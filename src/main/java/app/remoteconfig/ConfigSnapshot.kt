package app.remoteconfig

import org.json.JSONException
import org.json.JSONObject
import util.toMyString

class ConfigSnapshot(
    remote: String,
    default: String,
) {
    val defaults = JSONObject(default)
    /**
     * Unparseable remote JSON falls back to the defaults object; defaults that fail to parse make
     * construction throw.
     */
    val remote = try {
        JSONObject(remote)
    } catch (e: JSONException) {
        defaults
    }

    /**
     * A field missing remotely is read from defaults; missing in both throws JSONException.
     */
    fun getString(name: String): String {
        return try {
            this.remote.get(name).toString().toMyString
        } catch (ex: JSONException) {
            defaults.get(name).toString()
        }
    }

    /**
     * Returns the step name, or the default name when the text matches no step.
     */
    fun getEnum(key: String, default: OnboardingStep): String {
        return getString(key).let {
            try {
                OnboardingStep.valueOf(it)
            } catch (e: IllegalArgumentException) {
                default
            }
        }.name
    }

    fun getArray(name: String): ConfigList {
        return ConfigList(getString(name), defaults.get(name).toString())
    }

}
