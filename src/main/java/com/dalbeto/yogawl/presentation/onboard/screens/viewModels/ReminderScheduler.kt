/*
 * Turns the reminder settings into weekly alarms and shows the reminder notification.
 * ReminderScheduler.schedule goes over all seven days, cancels each day's alarm and sets it again
 * only for selected days while reminders are on. Each alarm broadcasts to ReminderReceiver, which
 * posts a notification that opens OnBoardActivity. schedule may be called any number of times,
 * since each call clears the alarms it set before.
 */
package com.dalbeto.yogawl.presentation.onboard.screens.viewModels

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import java.util.Calendar

/**
 * One weekly alarm per training day (0 = Sunday) at the reminder time; ReminderReceiver shows the
 * notification when it fires.
 */
class ReminderScheduler(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun schedule(days: Set<Int>, time: Pair<Int, Int>, isOn: Boolean) {
        for (day in 0 until 7) {
            // The day number is the request code, so each day gets its own PendingIntent, and the
            // same day always matches the one used before; that lets cancel remove the earlier
            // alarm.
            val intent = PendingIntent.getBroadcast(
                context, day, Intent(context, ReminderReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager.cancel(intent)
            if (isOn && day in days) {
                // The interval is 7 × INTERVAL_DAY, so the alarm repeats weekly from its first
                // time.
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP, nextTime(day, time), AlarmManager.INTERVAL_DAY * 7, intent
                )
            }
        }
    }

    private fun nextTime(day: Int, time: Pair<Int, Int>): Long {
        val calendar = Calendar.getInstance()
        // Calendar counts Sunday as 1, so day 0 becomes 1 and day 6 (Saturday) becomes 7, within
        // the current week.
        calendar.set(Calendar.DAY_OF_WEEK, day + 1)
        calendar.set(Calendar.HOUR_OF_DAY, time.first)
        calendar.set(Calendar.MINUTE, time.second)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // A time already past this week moves one week on: on Wednesday at 10:00, Monday 08:00
        // becomes next Monday.
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.WEEK_OF_YEAR, 1)
        return calendar.timeInMillis
    }
}

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, OnBoardActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "Default")
            .setSmallIcon(R.drawable.ic_heart)
            .setContentTitle(context.getString(R.string.reminder_title))
            .setContentText(context.getString(R.string.reminder_text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(REMINDER_ID, notification)
    }

    private companion object {
        /**
         * A fixed id, so a new reminder replaces one still showing.
         */
        const val REMINDER_ID = 1
    }
}
