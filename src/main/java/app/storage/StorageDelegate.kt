/*
 * Base class for the PreferencesStorage property delegates. Get and set go to read and write under
 * the stored key, or under the property's name when key is null.
 */
package app.storage

import kotlin.reflect.KProperty

abstract class StorageDelegate<T>(
    var key: String? = null
) {

    abstract fun read(key: String): T

    abstract fun write(key: String, value: T)

    /**
     * With no key set, a property named age reads and writes under "age".
     */
    operator fun getValue(thisRef: PreferencesStorage, property: KProperty<*>): T {
        return read(key ?: property.name)
    }

    operator fun setValue(
        thisRef: PreferencesStorage, property: KProperty<*>, value: T,
    ) {
        write(
            key = key ?: property.name,
            value = value,
        )
    }
}
