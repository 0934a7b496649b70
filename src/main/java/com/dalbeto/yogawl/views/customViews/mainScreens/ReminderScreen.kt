/*
 * A reminder settings screen that loads the saved time, the on/off states and the days from
 * AppPrefs when it is built. It shows the time and the switch states, and then posts a runnable
 * after 1200 ms to apply the days. Each switch, the time label and the save button get a listener
 * that holds this screen.
 */
package com.dalbeto.yogawl.views.customViews.mainScreens

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dalbeto.yogawl.R
import app.yoga.core.utils.AppPrefs
import app.yoga.core.views.custom.screens.ReminderDaysRunnable
import app.yoga.core.views.custom.screens.ReminderSaveListener
import app.yoga.core.views.custom.screens.ReminderTimeClickListener
import app.yoga.core.views.custom.screens.TipSwitchListener
import app.yoga.core.views.custom.screens.YogaClassesSwitchListener
import org.json.JSONArray

@SuppressLint("SetTextI18n")
class ReminderScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The (hour, minute) pair, defaulting to noon. It is overwritten in init from the yoga_time
     * pref.
     */
    var timePair: Pair<Int, Int> = Pair(12, 0)

    /**
     * A self-reference that is set once in init.
     */
    var thisScreen: ReminderScreen? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.reminder_screen, this, true)

        thisScreen = this

        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ReminderScreen,
                0, 0
            )

            attributes.recycle()
        }

        // This defaults to seven zeros when the pref is absent. Invalid JSON here throws
        // JSONException during construction.
        val days: JSONArray = JSONArray(AppPrefs.prefs().getString("yoga_dayss", "[0, 0, 0, 0, 0, 0, 0]"))

        val yogaClasses: Boolean = AppPrefs.prefs().getBoolean("yoga_rem", false)
        val tip: Boolean = AppPrefs.prefs().getBoolean("yoga_tip", false)

        // Stored as a two-element JSON array [hour, minute]. Each entry goes through
        // toString().toInt(), which takes numbers or numeric strings and throws
        // NumberFormatException otherwise. An array shorter than two entries throws JSONException.
        val timeArray: JSONArray = JSONArray(AppPrefs.prefs().getString("yoga_time", "[12, 0]"))

        timePair = Pair(
            timeArray.get(0).toString().toInt(),
            timeArray.get(1).toString().toInt()
        )

        // Only the minute is padded to two digits, so [9, 5] shows as "9:05".
        findViewById<TextView>(R.id.reminder_time).text =
            timePair.first.toString() + ":" + timePair.second.toString().padStart(2, '0')

        /*
        Если в preferences записано что напоминание включено
        то включить переключатель
         */

        /* YOGA CLASSES */

        findViewById<SwitchMaterial>(R.id.yoga_classes_switch).setChecked(yogaClasses)

        // The lavanda track tint is applied only when the switch is on. Otherwise the layout's own
        // tint stays.
        if (yogaClasses) {
            findViewById<SwitchMaterial>(R.id.yoga_classes_switch)
                .trackTintList =
                ColorStateList.valueOf(resources.getColor(R.color.lavanda))
        }

        /* TIP */

        findViewById<SwitchMaterial>(R.id.tip_switch)
            .setChecked(tip)

        if (tip) {
            findViewById<SwitchMaterial>(R.id.tip_switch)
                .trackTintList =
                ColorStateList.valueOf(resources.getColor(R.color.lavanda))
        }

        // days.get(0) throws JSONException if the stored array is empty.
        Log.e("DAYSSS", days.get(0).toString())
        // Handler() binds to the calling thread's Looper. The runnable receives the parsed days
        // and this screen 1200 ms later.
        Handler().postDelayed(ReminderDaysRunnable(days, this), 1200)

        /*
        Установить лисенер для переключателя занятий
         */
        findViewById<SwitchMaterial>(R.id.yoga_classes_switch)
            .setOnClickListener(YogaClassesSwitchListener(this))

        /*
        Включить или выключить напоминание о советах
         */
        findViewById<SwitchMaterial>(R.id.tip_switch)
            .setOnClickListener(TipSwitchListener(this))

        /*
        Установить время уведомлений
         */
        findViewById<TextView>(R.id.reminder_time)
            .setOnClickListener(ReminderTimeClickListener(this))

        /*
        Сохранить настройки
         */
        findViewById<TextView>(R.id.reminder_save)
            .setOnClickListener(ReminderSaveListener(this))
    }

}
