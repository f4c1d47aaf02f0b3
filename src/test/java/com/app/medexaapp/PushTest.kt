/*
 * Drives push handling end to end under Robolectric for both a subscriber and a provider. deliver
 * builds a Firebase message bundle and hands it straight to a freshly created
 * AppFireBaseMessagingService. The tests then read the status bar through the shadow
 * NotificationManager, the CacheManager flags, or the activity the message started. homeWithCard
 * and providerHome set up the signed-in state first, because the tests show the same Logout
 * message signs out a subscriber but leaves a provider in. The list tests instead go through the
 * home's bell and read rows built from the server store's notifications table.
 */
package com.app.medexaapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.data.fcm.AppFireBaseMessagingService
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.home.HomeFragment
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.main.MainHomeActivity
import com.app.medexaapp.ui.notifications.NotificationsActivity
import com.app.medexaapp.ui.notifications.notificationDetails.NotificationDetailsActivity
import com.app.medexaapp.ui.splash.SplashScreen
import com.app.medexaapp.uiProvider.home.ProviderHomeFragment
import com.app.medexaapp.uiProvider.mainProvider.MainClaimActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14 (the subscriber's notifications) and J19 (push messages as Android delivers them to the app's service). */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /**
     * A getter rather than a stored value, so each read goes to CacheManager.instance at that
     * moment instead of one captured when the test instance was built.
     */
    private val cache get() = CacheManager.instance

    /** The subscriber home (the cache the app's login leaves), up to the loaded card. */
    private fun homeWithCard(): MainHomeActivity {
        val home = subscriberHome()
        val card = (currentFragment(home) as HomeFragment).requireView()
        // Waiting until the insurance number shows text means the home has rendered its card
        // before any message is delivered.
        idleUntil { card.findViewById<TextView>(R.id.numInsurance).text.isNotEmpty() }
        return home
    }

    /** A message as Firebase hands it to the app's service: the bundle of the gcm intent. */
    private fun deliver(vararg data: Pair<String, String>, title: String? = null, body: String? = null) {
        val extras = Bundle()
        extras.putString("from", "1234567890")
        // A fresh id on every call, so two deliveries in one test never share a message id.
        extras.putString("google.message_id", "0:" + System.nanoTime())
        // Only a title turns the bundle into a notification message; a call with data pairs alone
        // stays a data message, which the first test expects to leave the status bar empty.
        if (title != null) extras.putString("gcm.n.e", "1")
        if (title != null) extras.putString("gcm.n.title", title)
        if (body != null) extras.putString("gcm.n.body", body)
        // Data pairs go in as plain extras; a key given twice keeps its last value, since
        // Bundle.putString overwrites.
        data.forEach { (k, v) -> extras.putString(k, v) }
        // A new service instance per delivery, and onMessageReceived is called on it directly
        // rather than through an intent.
        val service = Robolectric.buildService(AppFireBaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(extras))
        // Lets 100 ms of scheduled work run, so anything the service posts (a notification, a
        // started activity, a cache write) is in place before the caller asserts.
        passTime(100)
    }

    private fun statusBar(): List<Notification> {
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every notification posted to the shadow manager so far; with nothing posted this is an
        // empty list.
        return shadowOf(nm).allNotifications
    }

    @Test
    fun aNotificationReachesTheStatusBarADataMessageDoesNotAndANewTokenIsCached() {
        deliver("action" to "Reminder")
        assertTrue(statusBar().isEmpty())

        deliver(title = "Claim completed", body = "Your visit 100001 was completed.")
        // single() fails unless exactly one notification exists, so this also proves the earlier
        // data message posted none.
        val shown = statusBar().single()
        assertEquals("Claim completed", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your visit 100001 was completed.", shown.extras.getString(Notification.EXTRA_TEXT))

        // A second service instance writes the token to the same cache, which is why the check
        // reads CacheManager and not the service.
        Robolectric.buildService(AppFireBaseMessagingService::class.java).create().get().onNewToken("token-after-refresh")
        assertEquals("token-after-refresh", cache.token)
    }

    @Test
    fun aLogoutMessageSignsTheSubscriberOutBackToTheSplash() {
        val home = homeWithCard()
        deliver("action" to "Logout")
        // A subscriber's Logout clears the login flag and sets the subscriber id to "-1";
        // isLogin!! throws if the flag became null instead.
        assertFalse(cache.isLogin!!)
        assertEquals("-1", cache.subsId)
        // The home starts the splash, and the splash then routes the signed-out user on to the
        // guest home.
        val splash = next(home)
        assertTrue(splash is SplashScreen)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(next(splash) is MainGuestActivity)
    }

    @Test
    fun anOpenVisitMessageReachesTheProviderHomeAndALogoutMessageLeavesTheProviderIn() {
        // The doctor logs in from the guest home, up to the provider home.
        val main = providerHome(login = providerLogin())
        val home = currentFragment(main) as ProviderHomeFragment
        deliver("action" to "Logout")
        // For a signed-in provider the same Logout message changes nothing: the provider flag
        // stays true and the provider home starts no activity.
        assertTrue(cache.isProvider!!)
        assertNull(shadowOf(main).peekNextStartedActivity())

        // OpenVisit with subid is the push SubscriberHomeTest expects a member's scan to send to a
        // provider.
        deliver("key" to "OpenVisit", "subid" to "94710")
        idleUntil { shadowOf(home.requireActivity()).peekNextStartedActivity() != null }
        // The wait only peeks, leaving the intent in place; nextStartedActivity consumes it here,
        // and the subid ends up stored as subsIdVST.
        assertEquals(MainClaimActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("94710", cache.subsIdVST)
    }

    private fun notifications(home: MainHomeActivity): NotificationsActivity {
        home.findViewById<View>(R.id.notificationBtn).performClick()
        return next(home) as NotificationsActivity
    }

    @Test
    fun theSubscriberReadsTheirNotificationsAndOpensOne() {
        val list = notifications(homeWithCard())
        val rv = list.findViewById<RecyclerView>(R.id.notificationsRv)
        idleUntil { rv.childCount > 0 }
        // Reads the row views currently attached to the RecyclerView, which is enough for the two
        // expected entries.
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        // The member's own message and the one to everybody, newest first; not the provider's.
        assertEquals(listOf("Claim completed", "Welcome"), rows.map { it.findViewById<TextView>(R.id.textView17).text.toString() })
        assertEquals("2025-11-03 | 10:40:00", rows[0].findViewById<TextView>(R.id.textView18).text.toString())

        // Tapping the newest row opens its details, which add the full description to the title
        // and time.
        rows[0].findViewById<View>(R.id.notificationCard).performClick()
        val details = next(list) as NotificationDetailsActivity
        assertEquals("Claim completed", details.findViewById<TextView>(R.id.notificationTitle).text.toString())
        assertEquals("Your visit 100001 at Al-Shifa Medical Clinic was completed. Co-insurance: 1425",
            details.findViewById<TextView>(R.id.notificationDesc).text.toString())
        assertEquals("2025-11-03 | 10:40:00", details.findViewById<TextView>(R.id.textView29).text.toString())
    }

    @Test
    fun noNotificationsShowsTheEmptyView() {
        // Emptying the server store's notifications table before the home is built means the list
        // request comes back with no rows.
        current.table("notifications").clear()
        val list = notifications(homeWithCard())
        idleUntil { list.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        // With no rows the empty view shows and the list itself is GONE, not merely empty.
        assertEquals(View.GONE, list.findViewById<View>(R.id.notificationsRv).visibility)
    }
}
