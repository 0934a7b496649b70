/*
 * Builds the StorageDelegate objects behind PreferencesStorage's properties. Each factory returns
 * a delegate whose read and write map one value type onto SharedPreferences calls and close over
 * the default it was given. The set delegate is a named class that takes prefs and its default
 * explicitly rather than capturing them.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.storage.PreferencesStorage
import app.storage.StorageDelegate

/**
 * The PreferencesStorage property delegates: each value is kept in [PreferencesStorage.prefs]
 * under the property name.
 */
fun PreferencesStorage.intPreference(default: Int) = object : StorageDelegate<Int>() {
    override fun read(key: String) = prefs.getInt(key, default)
    // core-ktx edit applies rather than commits by default, so the write reaches disk later but
    // the next read already sees it.
    override fun write(key: String, value: Int) = prefs.edit { putInt(key, value) }
}

fun PreferencesStorage.booleanPreference(default: Boolean) = object : StorageDelegate<Boolean>() {
    override fun read(key: String) = prefs.getBoolean(key, default)
    override fun write(key: String, value: Boolean) = prefs.edit { putBoolean(key, value) }
}

fun PreferencesStorage.stringPreference(default: String) = object : StorageDelegate<String>() {
    // getString is nullable to Kotlin; the elvis turns a null result into the default.
    override fun read(key: String) = prefs.getString(key, default) ?: default
    override fun write(key: String, value: String) = prefs.edit { putString(key, value) }
}

/** Enums are stored by name and read back through [parser]. */
fun <T : Enum<T>> PreferencesStorage.enumPreference(default: T, parser: (String) -> T) =
    object : StorageDelegate<T>() {
        // An absent key yields the default without calling parser; otherwise parser maps the
        // stored name back, e.g. "LB" to LB.
        override fun read(key: String) = prefs.getString(key, null)?.let(parser) ?: default
        override fun write(key: String, value: T) = prefs.edit { putString(key, value.name) }
    }

fun PreferencesStorage.intSetPreference() = IntSetPreference(prefs, emptySet())

/** A set of ints, stored as a string set. */
class IntSetPreference(
    private val prefs: SharedPreferences,
    private val default: Set<Int>,
) : StorageDelegate<Set<Int>>() {
    // Strings are turned back with toInt, so the set {3, 7}, stored as {"3", "7"}, reads back as
    // {3, 7}; an absent key gives the default.
    override fun read(key: String) = prefs.getStringSet(key, null)?.map { it.toInt() }?.toSet() ?: default
    override fun write(key: String, value: Set<Int>) = prefs.edit { putStringSet(key, value.map { it.toString() }.toSet()) }
}
