/*
 * Handles push messages and token refreshes from Firebase Cloud Messaging. Each received message
 * is first shown through NotificationsManager, using its notification title and body. Its data map
 * is then read as JSON. If the cached provider flag is set, an OpenVisit key is rebroadcast
 * locally with its subid. Otherwise a Logout action clears CacheManager and the app cache
 * directory, then broadcasts logoutNoti. Each stage has its own try block, so a failure in one
 * does not stop the next. New tokens are stored in CacheManager.
 */
package com.app.medexaapp.data.fcm

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.medexaapp.manager.CacheManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.File

import org.json.JSONObject

/**
 * FCM Push notification and data receiving helper
 */

class AppFireBaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data


        val jSonobj: JSONObject
        jSonobj = JSONObject(data)
        val notificationItem = NotificationItem()
        try {
            // This throws when the message has no notification part; the catch then skips display,
            // but the data handling below still runs.
            notificationItem.title = remoteMessage.notification!!.title
            notificationItem.message = remoteMessage.notification!!.body
            NotificationsManager.processNotification(this, notificationItem)
        } catch (ignored: Exception) {
        }

        try {
            // A null provider flag throws here, and the catch skips all data handling.
            if (CacheManager.getInstance().isProvider!!) {
                // getString throws if the field is missing, so no broadcast is sent.
                val key = jSonobj.getString("key")
                val subid = jSonobj.getString("subid")

                if (key.toString() == "OpenVisit") {
                    val local = LocalBroadcastManager.getInstance(baseContext)
                    val intent = Intent("OpenVisit")
                    intent.putExtra("key11", subid)
                    local.sendBroadcast(intent)
                }
            } else {
                val key = jSonobj.getString("action")

                // The cached data and files are cleared before the broadcast, so receivers already
                // see a logged-out state.
                if (key.toString() == "Logout") {
                    CacheManager.getInstance().clearAll()
                    deleteCache(baseContext)
                    val local = LocalBroadcastManager.getInstance(baseContext)
                    val intent = Intent("logoutNoti")
                    intent.putExtra("key", key)
                    local.sendBroadcast(intent)
                }
            }


        } catch (ignored: Exception) {
        }

        try {
            val params: MutableMap<String, String> = HashMap()
            params["title"] = notificationItem.title!!
        } catch (ignored: Exception) {
        }

    }

    private fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Deletes depth-first, because File.delete removes only empty directories. It returns false at
     * the first child that fails, which leaves the remaining entries and the directory itself in
     * place.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            return dir.delete()
        } else return if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("token", "New token received")
        // Stored so later requests can send the current token.
        CacheManager.getInstance().token = token.toString()
    }

}
