/*
 * Exposes user profile, onboarding, reminder, promo and event flags as mutable properties. Each
 * property is backed by the given SharedPreferences through a delegate that holds its default
 * value.
 */
package app.storage

import android.content.SharedPreferences
import app.prefs.IntSetPreference
import app.prefs.booleanPreference
import app.prefs.enumPreference
import app.prefs.intPreference
import app.prefs.intSetPreference
import app.prefs.stringPreference
import app.units.HeightUnits
import app.units.WeightUnits

class PreferencesStorage(val prefs: SharedPreferences) {

    var heightLeft by intPreference(1)

    var heightRight by intPreference(55)

    var weight by intPreference(55)

    var heightUnits by enumPreference(HeightUnits.CM, parser = HeightUnitParser)

    var weightUnits by enumPreference(WeightUnits.KG, parser = WeightUnitParser)

    var age by intPreference(16)

    var userName by stringPreference("")

    var genderIndex by intPreference(-1)

    var bodyTypeIndex by intPreference(-1)

    var targetAreasIndices by intSetPreference()

    var goalsIndices by intSetPreference()

    var physicallyActiveIndex by intPreference(-1)

    var flexibilityIndex by intPreference(-1)

    var staminaIndex by intPreference(-1)

    /**
     * Unlike the other set properties, this one builds its delegate directly from prefs. It has a
     * non-empty default.
     */
    var trainingDays by IntSetPreference(prefs, setOf(1, 3, 5))

    var areRemindersOn by booleanPreference(true)

    var areTipsOn by booleanPreference(true)

    var remindHour by intPreference(7)

    var remindMinute by intPreference(0)

    var wasRemindersVisited by booleanPreference(false)

    var wasUserSubscribed by booleanPreference(false)

    var isOnBoardFinished by booleanPreference(false)

    /**
     * The default of 0 is returned until a start value is written.
     */
    var promoTimerStart by intPreference(0)

    var device by stringPreference("")

    var identifier by stringPreference("")

    var promoClosedEventSent by booleanPreference(false)

    var unSubEventSent by booleanPreference(false)

    /**
     * Starts true and stays true until something writes false.
     */
    var isFirstLaunch by booleanPreference(true)

    /**
     * Turns a stored string back into HeightUnits by exact constant name. Enum valueOf throws
     * IllegalArgumentException for any other string, so a stored value must match a constant name.
     */
    private object HeightUnitParser : (String) -> HeightUnits {
        override fun invoke(value: String): HeightUnits {
            return HeightUnits.valueOf(value)
        }
    }

    /**
     * Same exact-name rule as HeightUnitParser, for WeightUnits.
     */
    private object WeightUnitParser : (String) -> WeightUnits {
        override fun invoke(value: String): WeightUnits {
            return WeightUnits.valueOf(value)
        }
    }
}
