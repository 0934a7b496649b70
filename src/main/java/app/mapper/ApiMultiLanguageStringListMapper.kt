package app.mapper

import com.dalbeto.yogawl.api.model.ApiMultiLanguageStringList
import java.util.Locale

class ApiMultiLanguageStringListMapper {

    fun map(
        apiMultiLanguageStringList: ApiMultiLanguageStringList,
        locale: Locale
    ): List<String>? {
        val isoLanguageTag = locale.toLanguageTag()
        var languageCode = locale.language
        // Backend does not contain a translation for the Device Locale
        // Use the mapper default "en"
        if (!apiMultiLanguageStringList.keys.contains(languageCode)) {
            // For example, fr-FR without a "fr" key reads "en", giving null if that is absent too.
            languageCode = "en"
        }
        // Only pt-BR is read by its full tag, with no "en" fallback.
        return if (isoLanguageTag == "pt-BR") {
            apiMultiLanguageStringList[isoLanguageTag]
        } else apiMultiLanguageStringList[languageCode]
    }
}
