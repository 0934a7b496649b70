/*
 * Builds the onboarding settings once, at construction, from the remote config store. The step
 * order comes from the remote config, falling back to the defaults. The paywall and promo names
 * and the shortcut flag and text come from the paywall section. The index-based methods then treat
 * the step name at each index of destinations as the config section to read, so every index they
 * receive must lie within destinations.
 */
package com.dalbeto.yogawl.presentation.onboard.container

import com.dalbeto.yogawl.presentation.onboard.NoDataException
import com.dalbeto.yogawl.presentation.onboard.replaceIfEmpty
import com.dalbeto.yogawl.presentation.onboard.splitByComma

import app.remoteconfig.ConfigKey
import app.remoteconfig.OnboardingStep
import app.remoteconfig.RemoteConfigStore

import org.json.JSONException

class ConfigSettings(private val config: RemoteConfigStore) {

    val payWallName: String
    val promoName: String

    val shortcutEnabled: Boolean
    val shortcutText: String

    val destinations: List<String>

    init {
        val defaultsKeyList = config.defaults[ConfigSection.ARRANGEMENT.name]
        // Without an arrangement entry in the defaults there is no list of allowed steps, so
        // construction fails with NoDataException.
        val allSteps = defaultsKeyList?.splitByComma() ?: throw NoDataException
        // Remote order wins, but only steps known from the defaults are kept
        destinations = config.remoteConfig.getString(ConfigSection.ARRANGEMENT.name)
            .replaceIfEmpty(defaultsKeyList)
            .splitByComma()
            .filter { allSteps.contains(it) }

        payWallName = config.getConfig(ConfigSection.PAYWALL.name).getEnum(ConfigKey.PAY_WALL.key, OnboardingStep.PayWall)
        promoName = config.getConfig(ConfigSection.PAYWALL.name).getEnum(ConfigKey.PROMO.key, OnboardingStep.Promo3Sub)

        // Falls back to the default value when the remote one is missing
        val paywallConfig = config.getConfig(ConfigSection.PAYWALL.name)
        val shortcutKey = ConfigKey.SHORTCUT_ENABLED.key
        shortcutEnabled = (try {
            paywallConfig.remote.get(shortcutKey)
        } catch (e: JSONException) {
            paywallConfig.defaults.get(shortcutKey)
        }) as Boolean
        shortcutText = config.getConfig(ConfigSection.PAYWALL.name).getString(ConfigKey.SHORTCUT_TEXT.key)
    }


    fun getButtonText(index: Int): String {
        // Reading an index outside destinations throws, so callers must stay in 0..lastIndex.
        return config.getConfig(destinations[index])
            .getString(ConfigKey.BUTTON.key)
    }

    fun isBackVisible(index: Int): Boolean {
        // With four steps, indexes 0 and 3 always hide the back button, whatever the step config
        // says.
        val firstOrLast = index == 0 || index == destinations.lastIndex
        val backVisible = try {
            config.getConfig(destinations[index])
                .getString(ConfigKey.IS_BACK_VISIBLE.key)
                .toBoolean()
        } catch (e: JSONException) {
            // A step that has no back-visibility key shows the button by default.
            true
        }
        return !firstOrLast && backVisible
    }

    fun isLastIndex(index: Int): Boolean = index == destinations.lastIndex
}
