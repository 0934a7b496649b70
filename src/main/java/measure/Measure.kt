package measure

import app.storage.PreferencesStorage

/**
 * The stored height as analytics text: both picker values and the units, e.g. "1 55 CM".
 */
fun PreferencesStorage.heightMeasure(): String = "$heightLeft $heightRight $heightUnits"

/**
 * The stored weight as analytics text with its units, e.g. "55 KG".
 */
fun PreferencesStorage.targetWeight(): String = "$weight $weightUnits"
