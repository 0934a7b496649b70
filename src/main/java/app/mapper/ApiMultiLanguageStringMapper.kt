package app.mapper

import com.dalbeto.yogawl.api.model.ApiMultiLanguageString
import java.util.Locale

class ApiMultiLanguageStringMapper {

    fun map(
        apiMultiLanguageString: ApiMultiLanguageString,
        locale: Locale
    ): String? {
        val isoLanguageTag = locale.toLanguageTag()
        var languageCode = locale.language
        // Backend does not contain a translation for the Device Locale
        // Use the mapper default "en"
        if (!apiMultiLanguageString.keys.contains(languageCode)) {
            // For example, de-DE with no "de" key reads "en", and returns null if "en" is missing.
            languageCode = "en"
        }
        // pt-BR is matched on its full tag and skips the "en" fallback.
        return if (isoLanguageTag == "pt-BR") {
            apiMultiLanguageString[isoLanguageTag]
        } else apiMultiLanguageString[languageCode]
    }
}
