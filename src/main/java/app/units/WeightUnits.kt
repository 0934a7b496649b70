package app.units

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.onboard.Units

/**
 * Weight units as PreferencesStorage stores them (by name); the onboarding pickers use the
 * ordinal as the list index.
 */
enum class WeightUnits(private val titleRes: Int) : Units<WeightUnits> {
    KG(R.string.kg),
    LB(R.string.lb);

    override fun titleRes() = titleRes

    override fun index() = ordinal

    override fun next() = entries[(ordinal + 1) % entries.size]
}
