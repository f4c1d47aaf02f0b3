/*
 * Shows the notification list in an activity by loading notifications through
 * NotificationsViewModel. Depending on the result, it switches between the RecyclerView, an
 * empty-state layout and the swipe-refresh spinner. onCreate must bind the three views before
 * getData runs, because getData uses them straight away. Results arrive through the view model's
 * response LiveData, which is observed with the activity as its lifecycle owner.
 */
package com.app.medexaapp.ui.notifications

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.medexaapp.R
import com.app.medexaapp.ui.base.BaseActivity
import com.app.medexaapp.ui.notifications.adapter.NotificationsAdapter
import com.app.medexaapp.ui.utlis.rxExtention.log

class NotificationsActivity : BaseActivity() {
    private lateinit var viewModel: NotificationsViewModel

    companion object {
        fun newInstance() = NotificationsActivity()
    }

    lateinit var rv: RecyclerView
    lateinit var progress: SwipeRefreshLayout
    lateinit var empty: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifications_fragment)

        viewModel = ViewModelProvider(this).get(NotificationsViewModel::class.java)

        rv = findViewById(R.id.notificationsRv)
        progress = findViewById(R.id.swipeRefreshAllNotifications)
        empty = findViewById(R.id.empty)

        // This has to run after the findViewById calls above; calling it earlier would touch
        // lateinit properties that are not yet set.
        getData()

        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // SwipeRefreshLayout
        progress.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // A pull only hides the spinner after 1500 ms; it does not request the notifications
            // again.
            override fun onRefresh() {
                Handler(Looper.getMainLooper()).postDelayed({
                    progress.isRefreshing = false
                }, 1500)

            }
        })
    }


    private fun getData() {
        progress.isRefreshing = true

        // When the callback's flag is false, the spinner stops at once. When it is true, the
        // spinner keeps running until the observer below receives a response.
        viewModel.getNotifications {
            if (!it) {
                progress.isRefreshing = false
            }
        }
        viewModel.response.observe(this, Observer { it ->
            if (it.messageCode == 1) {
                log("qweqwweqqwe",it.toString())
                if (it.response == null) {
                    empty.visibility = View.VISIBLE
                    rv.visibility = View.GONE
                } else {
                    empty.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    rv.adapter = NotificationsAdapter(
                        it.response !!,
                        this
                    )
                }
                progress.isRefreshing = false

            }
            else {
                empty.visibility = View.VISIBLE
                rv.visibility = View.GONE
                progress.isRefreshing = false
            }
        })

    }


}
