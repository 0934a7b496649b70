package app.units

import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.domain.onboard.Units

/**
 * Height units as PreferencesStorage stores them (by name); the onboarding pickers use the
 * ordinal as the list index.
 */
enum class HeightUnits(private val titleRes: Int) : Units<HeightUnits> {
    CM(R.string.cm),
    FT(R.string.ft);

    override fun titleRes() = titleRes

    override fun index() = ordinal

    override fun next() = entries[(ordinal + 1) % entries.size]
}
