/*
 * Keeps a practice reminder running through a chain of alarms that broadcast back to this
 * receiver. On boot it schedules the first broadcast ten seconds ahead, and each such broadcast
 * arms the next ten-second alarm before checking the current day, hour and minute against the
 * saved settings. The settings come from the private "user_prefs" store: a seven-entry day array,
 * an [hour, minute] array, a reminder switch and the time of the last notification. When every
 * condition holds, it posts a notification that opens Splash and stores the current time. A
 * one-minute guard reads that time on later ticks.
 */
package com.dalbeto.yogawl.notifications

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.utils.AppPrefs
import com.dalbeto.yogawl.views.Splash
import org.json.JSONArray
import java.util.Calendar

class BootReceiver : BroadcastReceiver() {
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    lateinit var builder : Notification.Builder
    /**
     * Preference key for the time in milliseconds of the last posted reminder, read by the
     * one-minute guard and written after each notification.
     */
    val LAST_NOTIF = "last_notif"
    private val channelId = "i.apps.notifications"
    private val description = "Test notification"

    override fun onReceive(context: Context, intent: Intent) {

        if(intent.action == Intent.ACTION_BOOT_COMPLETED){
            Log.e("RECEIVER","gotBoot")
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intentY = Intent(context,BootReceiver::class.java)
            intentY.action = "FOO_ACTION"
            intentY.putExtra("KEY_FOO_STRING", "AlarmManager")
            // The boot alarm and the re-armed alarm use the same component, action and request
            // code 0, so they resolve to one PendingIntent and each new schedule replaces the
            // pending alarm.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intentY, 0)

            val timeInMillis: Long = System.currentTimeMillis() + 10000

            // Alarms are scheduled only on API 23 and above; on older versions neither branch arms
            // anything, so the chain does not start or continue.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,timeInMillis, pendingIntent)
            }
        }

        if(intent.action =="FOO_ACTION" ){
            Log.e("RECEIVER","gotFoo")
            val fooString = intent.getStringExtra("KEY_FOO_STRING")

            // Re-arm the alarm so this check runs again in ten seconds
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intentX = Intent(context,BootReceiver::class.java)
            intentX.action = "FOO_ACTION"
            intentX.putExtra("KEY_FOO_STRING", "Medium AlarmManager Demo")
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intentX, 0)

            val timeInMillis : Long = System.currentTimeMillis() + 10000

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("RECEIVER","setAlarm")
                // Arming the next alarm before the checks keeps the chain going even when no
                // reminder is due on this tick.
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(timeInMillis, null), pendingIntent)
            }

            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 2 maps Monday=2 to 0
            // and Wednesday=4 to 2, indexing the seven-entry day array read below.
            var now = Calendar.getInstance()
            var dayNum: Int

            // Monday-based day index (Sunday maps to 6)
            if (now.get(Calendar.DAY_OF_WEEK) ==1) dayNum = 6 else dayNum = now.get(Calendar.DAY_OF_WEEK)-2
            // Hours and minutes are unpadded strings compared against the JSON entries' toString.
            // For example, 9:05 gives "9" and "5", which match a saved [9, 5].
            var hours = now.get(Calendar.HOUR_OF_DAY).toString()
            var minutes = now.get(Calendar.MINUTE).toString()

            var reminderDaysPrefs = AppPrefs.instance
            reminderDaysPrefs = AppPrefs.instance

            val remSharedPrefs = context.getSharedPreferences(
                "user_prefs",
                Context.MODE_PRIVATE
            )
            // A day matches only when its entry prints as "true", so the all-zero default never
            // triggers a reminder.
            val prefList = remSharedPrefs.getString("yoga_dayss", "[0, 0, 0, 0, 0, 0, 0]")

            var yogaDaysList = JSONArray(prefList)

            // Without a saved time the reminder defaults to 12:00.
            var timePrefs = remSharedPrefs.getString("yoga_time", "[12, 0]")
            val yogaTimes = JSONArray(timePrefs)
            Log.e("RECEIVER","gotFoo at "+hours+":"+minutes+" of "+
                    yogaTimes.get(0)+":"+yogaTimes.get(1))

            // The left currentTimeMillis runs before the fallback inside getLong. With no stored
            // time, the difference is therefore zero or negative, which the guard below accepts.
            var timeSinceLastNotif =  System.currentTimeMillis() -
                    remSharedPrefs.getLong(LAST_NOTIF, System.currentTimeMillis())

            // Alarms fire about every ten seconds, so one matching minute can see several ticks.
            // Requiring more than 60000 ms since the last reminder lets only the first of them
            // post.
            var sendNotif = (yogaDaysList.get(dayNum).toString() =="true"
                    && yogaTimes.get(0).toString() == hours
                    && yogaTimes.get(1).toString() == minutes
                    && (timeSinceLastNotif > 60000 || timeSinceLastNotif <= 0 )
                    && remSharedPrefs.getBoolean("yoga_rem", false))



            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val intentV = Intent(context, Splash::class.java)
            // FLAG_UPDATE_CURRENT makes the existing PendingIntent for Splash take this intent's
            // extras instead of keeping old ones.
            val pendingIntentV = PendingIntent.getActivity(context, 0, intentV, PendingIntent.FLAG_UPDATE_CURRENT)

            if(sendNotif){
                // From API 26 a notification must name a channel, so the channel is created before
                // the builder uses its id; creating it again with the same id does not add a
                // second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.WHITE
                    notificationChannel.enableVibration(true)
                    notificationManager.createNotificationChannel(notificationChannel)

                    builder = Notification.Builder(context, channelId)
                        .setSmallIcon(R.drawable.yogaicon)
                        .setContentTitle(context.resources.getString(R.string.time_to_prac))
                        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.yogaicon))
                        .setContentIntent(pendingIntentV)

                } else {
                    builder = Notification.Builder(context)
                        .setSmallIcon(R.drawable.yogaicon)
                        .setContentTitle(context.resources.getString(R.string.time_to_prac))
                        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.yogaicon))
                        .setContentIntent(pendingIntentV)

                }
                // The fixed id 1234 makes each new reminder replace the previous one from this
                // receiver rather than stack.
                notificationManager.notify(1234, builder.build())
                // The stored time feeds timeSinceLastNotif on the next ticks, blocking repeats
                // within the same minute.
                remSharedPrefs.edit().putLong(LAST_NOTIF, System.currentTimeMillis()).apply()

            }




        }
    }

}
