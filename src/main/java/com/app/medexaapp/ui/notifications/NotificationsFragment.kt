/*
 * Fragment form of the notification screen, using the same layout as the activity. It binds its
 * views in onViewCreated, and then in onActivityCreated it gets NotificationsViewModel, starts
 * loading and sets the refresh listener. Loading, the success check and the switch between list,
 * empty layout and spinner follow the same path as in the activity. The differences are that the
 * observer is tied to the view lifecycle and the adapter receives requireContext().
 */
package com.app.medexaapp.ui.notifications

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.medexaapp.R
import com.app.medexaapp.ui.notifications.adapter.NotificationsAdapter
import com.app.medexaapp.ui.utlis.rxExtention.log

class NotificationsFragment : Fragment() {
    private lateinit var viewModel: NotificationsViewModel

    companion object {
        fun newInstance() = NotificationsFragment()
    }

    lateinit var backBtn: TextView
    lateinit var rv: RecyclerView
    lateinit var progress: SwipeRefreshLayout
    lateinit var empty: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.notifications_fragment, container, false)
    }

    /**
     * onViewCreated has already run by the time this is called, so rv, progress and empty are set
     * before getData uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, not to the host activity, so it is not shared
        // with the activity.
        viewModel = ViewModelProvider(this).get(NotificationsViewModel::class.java)

        getData()

        progress.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // Only the spinner is hidden after 1500 ms; no new request is made.
            override fun onRefresh() {
                Handler(Looper.getMainLooper()).postDelayed({
                    progress.isRefreshing = false
                }, 1500)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv = view.findViewById(R.id.notificationsRv)
        progress = view.findViewById(R.id.swipeRefreshAllNotifications)
        empty = view.findViewById(R.id.empty)
    }

    private fun getData() {
        progress.isRefreshing = true

        // A false flag from the view model stops the spinner immediately. Otherwise the spinner
        // stays on until a response reaches the observer.
        viewModel.getNotifications {
            if (!it) {
                progress.isRefreshing = false
            }
        }
        // The observer follows the fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.response.observe(viewLifecycleOwner, Observer {
            if (it.messageCode == 1) {
                log("qweqwweqqwe",it.toString())
                if (it.response == null) {
                    empty.visibility = View.VISIBLE
                    rv.visibility = View.GONE
                } else {
                    empty.visibility = View.GONE
                    rv.visibility = View.VISIBLE
                    // A fresh adapter is built for every successful emission with a non-null list,
                    // and it replaces the previous one.
                    rv.adapter = NotificationsAdapter(
                        it.response !!,
                        requireContext()
                    )
                }
                progress.isRefreshing = false

            } else {
                empty.visibility = View.VISIBLE
                rv.visibility = View.GONE
                progress.isRefreshing = false
            }
        })
    }

}
