package com.app.medexaapp.data.fcm

/**
 * The title and text of a push message, as NotificationsManager shows it.
 */
class NotificationItem {
    var title: String? = null
    var message: String? = null
}
