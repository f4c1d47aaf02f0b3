/*
 * Posts one status-bar notification per call from a NotificationItem's title and message, always
 * on one shared channel. Tapping the notification opens the app's launch activity and dismisses
 * it.
 */
package com.app.medexaapp.data.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.medexaapp.R

/**
 * Shows a push message in the status bar; a tap opens the app.
 */
object NotificationsManager {
    private const val CHANNEL_ID = "general"

    fun processNotification(context: Context, item: NotificationItem) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O on. Creating the channel on every call
        // is harmless, because a second call with the same id makes no new channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Request code 0 with the same launch intent means each call gets back one shared
        // PendingIntent. FLAG_IMMUTABLE keeps others from changing its intent.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_list)
            .setContentTitle(item.title)
            .setContentText(item.message)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // The current time in milliseconds, cut to its low 32 bits, gives each message its own id,
        // so a new message does not replace the previous one. Two messages posted in the same
        // millisecond would share an id.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
