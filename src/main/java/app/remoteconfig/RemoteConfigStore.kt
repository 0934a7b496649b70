package app.remoteconfig

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.NoDataException
import org.xmlpull.v1.XmlPullParser

class RemoteConfigStore(context: Context) {

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val defaults: HashMap<String, String>

    /**
     * A minimum fetch interval of 36000 seconds lets fetched values be reused for up to 10 hours.
     */
    init {
        // Инициализация Firebase Remote Config
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(36000)
            .build()

        remoteConfig.apply {
            trackTask(setConfigSettingsAsync(configSettings))
            trackTask(setDefaultsAsync(R.xml.remote_config_defaults)) // разметка xml с данными, которые будут использоваться по-умолчанию
            trackTask(fetchAndActivate())
        }

        // Читаем XML и парсим defaults
        // здесь используется обычная разметка как и в Remote Config Firebase
        val parser: XmlPullParser = context.resources.getXml(R.xml.remote_config_defaults)
        var currentTag = ""
        var key = ""
        var value = ""
        val hashMap = hashMapOf<String, String>()
        // An entry is stored only at its closing tag, using the last key and value text seen; a
        // repeated key keeps the later entry.
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> currentTag = parser.name
                XmlPullParser.TEXT -> {
                    when (currentTag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                }

                XmlPullParser.END_TAG -> when (parser.name) {
                    "entry" -> hashMap[key] = value
                }
            }
            parser.next()
        }
        defaults = hashMap
    }

    var configLoaded = MutableLiveData<Boolean>()

    fun getConfig(key: String): ConfigSnapshot {
        val remote = remoteConfig.getString(key)
        // Keys missing from the XML defaults throw NoDataException even when a remote value
        // exists.
        val default = defaults[key] ?: throw NoDataException
        return ConfigSnapshot(remote, default)
    }

    fun getTitle(key: String): String = getConfig(key).getString(ConfigKey.TITLE.fieldName)

    /**
     * Each task posts its own result, so configLoaded holds whichever task finished last, not a
     * combined outcome.
     */
    fun <T> trackTask(task: Task<T>) {
        task.addOnCompleteListener { configLoaded.postValue(it.isSuccessful) }
    }

}
