/*
 * Binds a list of notification records to card rows and opens a details screen when a card is
 * tapped. onCreateViewHolder inflates each row, and viewHolder caches its child views once.
 * onBindViewHolder then fills those views from items[position], showing createDate split into a
 * date part and a time part. On a tap, the item's body, title and time label are copied into
 * static fields of NotificationDetailsActivity. timeSince and loadSince each turn a timestamp into
 * an elapsed-time label; loadSince produces Arabic text built from a PrettyTime phrase.
 */
package com.app.medexaapp.ui.notifications.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.R
import com.app.medexaapp.data.model.notification.NotificationsResponse
import com.app.medexaapp.ui.customeView.LoaderImageView
import com.app.medexaapp.ui.notifications.notificationDetails.NotificationDetailsActivity
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime

class NotificationsAdapter(
    private val items: ArrayList<NotificationsResponse>,

    val context: Context
) :
    RecyclerView.Adapter<NotificationsAdapter.viewHolder>() {

    private var status = false
    private var navController: NavController? = null


    /**
     * Looks up each child view once per inflated row, so rebinding while scrolling reuses these
     * references instead of searching the view tree again.
     */
    class viewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: LoaderImageView
        val title: TextView
        val since: TextView
        val desc: TextView
        val notificationCard: CardView


        init {
            photo = view.findViewById<LoaderImageView>(R.id.rowCommentUserImage)
            title = view.findViewById<TextView>(R.id.textView17)
            since = view.findViewById<TextView>(R.id.textView18)
            desc = view.findViewById<TextView>(R.id.textView19)
            notificationCard = view.findViewById<CardView>(R.id.notificationCard)


        }
    }


    override fun onBindViewHolder(holder: viewHolder, position: Int) {


        val item = items[position]
        // Every row gets the same bundled icon; nothing from the item selects the image.
        Glide.with(context).load(R.drawable.ic_notification_list).into(holder.photo)
       // timeSince needs an ISO-8601 string carrying an offset or zone, such as
       // yyyy-MM-ddTHH:mm:ssZ, or ZonedDateTime.parse throws during binding; its label is then
       // replaced by the setText two lines below.
       holder.since.setText( timeSince(item.createDate!!))
       // Characters 0 to 9 are the date and 11 to 18 the clock time, skipping the separator at
       // index 10, so yyyy-MM-ddTHH:mm:ss shows as "yyyy-MM-dd | HH:mm:ss". A createDate shorter
       // than 19 characters throws StringIndexOutOfBoundsException.
       val since1=item.createDate!!.substring(0,10)
       val since2=item.createDate!!.substring(11,19)
       holder.since.setText(since1+" | "+since2)
       holder.desc.setText(item.body)
       holder.title.setText(item.title)
        holder.notificationCard.setOnClickListener {
             val intent=Intent(context, NotificationDetailsActivity::class.java)
            context.startActivity(intent)
            // Passes the tapped item's body, title and the same date | time label through
            // NotificationDetailsActivity's companion fields. A null body or title throws here.
            NotificationDetailsActivity.desc= item.body!!
            NotificationDetailsActivity.nameDetails= item.title!!
            val since1=item.createDate!!.substring(0,10)
            val since2=item.createDate!!.substring(11,19)
            NotificationDetailsActivity.time= since1+" | "+since2

        }


    }


    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is still passed so
     * the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false)
        return viewHolder(itemView)
    }

    private var lastPosition = -1
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Parses the timestamp with its own offset, moves it into the device zone and measures the gap
     * to now. For example, a gap of 90,061 seconds gives 1d 1h 1m 1s. Hours, minutes and seconds
     * are remainders, so they stay below 24, 60 and 60, and a future timestamp yields negative
     * parts.
     */
    fun timeSince(timestamp: String): String {

        val zonedDateTime = ZonedDateTime.parse(timestamp)
        val givenTime = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        val currentTime = LocalDateTime.now()

        val duration = Duration.between(givenTime, currentTime)

        val days = duration.toDays()
        val hours = duration.toHours() % 24
        val minutes = duration.toMinutes() % 60
        val seconds = duration.seconds % 60

        return "${days}d ${hours}h ${minutes}m ${seconds}s"
    }


    // Turns the Arabic PrettyTime phrase for the given date into a "since" label.
    @Throws(ParseException::class)
    fun loadSince(tt: String): String {
        // An empty input returns an empty label before the parser is reached.
        if (tt.isEmpty()) {
            return ""
        }
        val inputFormat = "yyyy-MM-dd HH:mm:ss.SSS"
        // The input must use a space between date and time and include milliseconds, or parse
        // throws the declared ParseException. It is read as GMT, so the age does not depend on the
        // device zone.
        val sdf = SimpleDateFormat(inputFormat)
        val p = PrettyTime(Locale("ar"))
        sdf.timeZone = TimeZone.getTimeZone("GMT")

        val date = sdf.parse(tt)
        // PrettyTime rounds to a single unit. The branches below find that unit by searching the
        // phrase for Arabic unit words, strip the unit and past-tense words, and parse what
        // remains as the count.
        val x = p.format(date)

        var date1: Date
        var difference: Long
        val now = Calendar.getInstance()
        val then = Calendar.getInstance()
        then.time = date
        var diff: Int
        // For the just-now phrase the count comes from the clock instead; for example, a 42,000 ms
        // gap gives 42 seconds.
        if (x == "منذ لحظات") {
            val nowT = now.timeInMillis
            val agoT = then.timeInMillis
            difference = (nowT - agoT) / 1000
            return " منذ $difference ثانية "
        } else if (x.contains("دقيقة") || x.contains("دقائق")) {
            // If the leftover text is not a plain integer, the PrettyTime phrase is returned
            // unchanged.
            try {
                diff = x.replace("دقيقة", "").replace("دقائق", "").replace("مضت", "")
                    .trim().toInt()
            } catch (e: Exception) {
                return x
            }
            // Counts 1 and 2 get dedicated singular and dual wordings, 3 to 10 a plural noun, and
            // larger counts a singular noun, following Arabic number agreement. The day, week,
            // month and year branches repeat this ladder with their parsed count.
            if (diff == 1) {
                return "منذ دقيقة"
            } else if (diff == 2) {
                return "منذ دقيقتين"
            } else if (diff <= 10) {
                return " منذ $diff دقائق "
            } else
                return " منذ $diff دقيقة "
        }

        if (x.contains("ساعات") || x.contains("ساعة")) {
            try {
                diff = x.replace("ساعات", "").replace("ساعة", "").replace("مضت", "")
                    .trim().toInt()
            } catch (e: Exception) {
                return x
            }
            // Here the displayed count is recomputed from milliseconds and truncated rather than
            // taken from diff. For example, 9,000,000 ms / 3,600,000 = 2.5 becomes 2 and the dual
            // form. Any exception is swallowed and checking continues with the day words.
            try {
                date1 = sdf.parse(tt)
                p.format(date1)
                then.time = date1
                val hoursAgo =
                    ((Calendar.getInstance().timeInMillis - then.timeInMillis) / 3.6E6).toInt()
                if (hoursAgo == 1) {
                    return "منذ ساعة"
                } else if (hoursAgo == 2) {
                    return "منذ ساعتين"
                } else if (hoursAgo <= 10) {
                    return " منذ $hoursAgo ساعات "
                } else
                    return " منذ $hoursAgo ساعة "
            } catch (e: Exception) {
            }
        }

        if (x.contains("يوم") || x.contains("ايام")) {
            try {
                diff = x.replace("ايام", "").replace("يوم", "").replace("مضت", "")
                    .trim().toInt()
            } catch (e: Exception) {
                return x
            }
            if (diff == 1) {
                return "منذ الأمس"
            } else if (diff == 2) {
                return "منذ يومين"
            } else if (diff <= 10) {
                return " منذ $diff أيام "
            } else
                return " منذ $diff يوم "
        }

        if (x.contains("أسابيع") || x.contains("أسبوع")) {
            try {
                diff = x.replace("أسابيع", "").replace("أسبوع", "").replace("مضت", "")
                    .trim().toInt()
            } catch (e: Exception) {
                return x
            }
            if (diff == 1) {
                return "منذ أسبوع"
            } else if (diff == 2) {
                return "منذ أسبوعين"
            } else if (diff <= 10) {
                return " منذ $diff أسابيع  "
            } else
                return " منذ $diff أسبوع "
        }

        if (x.contains("أشهر") || x.contains("شهر")) {
            try {
                diff = x.replace("أشهر", "").replace("شهر", "").replace("مضت", "")
                    .trim().toInt()
            } catch (e: Exception) {
                return x
            }
            if (diff == 1) {
                return "منذ شهر"
            } else if (diff == 2) {
                return "منذ شهرين"
            } else if (diff <= 10) {
                return " منذ $diff أشهر  "
            } else
                return " منذ $diff شهراً "
        }

        if (x.contains("سنة") || x.contains("سنوات")) {
            try {
                diff = x.replace("سنة", "").replace("مضت", "").replace("سنوات", "")
                    .trim().toInt()
            } catch (e: Exception) {
                return x
            }
            if (diff == 1) {
                return "منذ سنة"
            } else if (diff == 2) {
                return "منذ سنتين"
            } else if (diff <= 10) {
                return " منذ $diff سنوات  "
            } else
                return " منذ $diff سنة "
        }




        // Reached when the phrase contains none of the unit words checked above, or when the hours
        // block failed and no later unit word matched.
        return ""
    }

}
