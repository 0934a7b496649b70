/*
 * Publishes and disables a launcher shortcut that reopens OnBoardActivity with a promo
 * destination. createShortcut builds an explicit intent to the activity's own class, tagged with a
 * fixed action and the PROMO name as the "destination" extra, and installs it as a dynamic
 * shortcut labelled with the given text. deleteShortcutPromo disables the same id. Both do nothing
 * below API 25, where ShortcutManager does not exist.
 */
package com.dalbeto.yogawl.presentation.onboard.container

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import com.dalbeto.yogawl.R

import java.util.Collections

class PromoShortcutManager(private val activity: OnBoardActivity) {

    fun createShortcut(visible: Boolean, text: String) {
        if (!visible) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return
        val manager = activity.getSystemService(ShortcutManager::class.java)!!
        val intent = Intent()
        intent.component = ComponentName(activity.packageName, activity.javaClass.name)
        intent.action = INTENT_SHORTCUT_ACTION
        intent.putExtra("destination", IntentDestination.PROMO.name)
        val shortcutInfo: ShortcutInfo = ShortcutInfo.Builder(activity, SHORTCUT_PROMO_ID)
            .setShortLabel(text)
            .setLongLabel(text)
            .setIcon(Icon.createWithResource(activity, R.drawable.ic_heart))
            .setIntent(intent)
            .build()
        // Assigning a one-item list replaces every dynamic shortcut the app had, not only an
        // earlier promo shortcut.
        manager.dynamicShortcuts = Collections.singletonList(shortcutInfo)
    }

    fun deleteShortcutPromo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val manager = activity.getSystemService(ShortcutManager::class.java)!!
            manager.disableShortcuts(listOf(SHORTCUT_PROMO_ID))
        }
    }

    companion object {
        private const val INTENT_SHORTCUT_ACTION = "ACTION_SHORTCUT"
        private const val SHORTCUT_PROMO_ID = "promo"
    }
}
