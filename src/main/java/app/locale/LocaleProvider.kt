package app.locale

import java.util.Locale

/**
 * Gives the locale the content mappers pick translations for.
 */
fun interface LocaleProvider {
    fun provide(): Locale
}
