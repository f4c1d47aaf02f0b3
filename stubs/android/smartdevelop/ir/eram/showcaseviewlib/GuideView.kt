/*
 * Stand-in for GuideView of ShowcaseView (com.github.mreram:showcaseview), which the Maven registry does
 * not serve. Builder(...).build().show() lays a dimmed layer over the activity's content with a frame
 * around the target view and a box holding the title and the text next to it; a tap closes it
 * (DismissType.anywhere). Only what the app calls.
 */
package smartdevelop.ir.eram.showcaseviewlib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class GuideView private constructor(context: Context, private val target: View?, title: String?, text: String?,
                                    titleSize: Int, textSize: Int) : FrameLayout(context) {
    private val box = LinearLayout(context)

    init {
        setBackgroundColor(0xB3000000.toInt())
        val pad = (12 * resources.displayMetrics.density).toInt()
        box.orientation = LinearLayout.VERTICAL
        box.setPadding(pad, pad, pad, pad)
        box.background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = pad.toFloat() / 2 }
        box.addView(TextView(context).apply { this.text = title; setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize.toFloat()); setTextColor(Color.BLACK) })
        box.addView(TextView(context).apply { this.text = text; setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat()); setTextColor(Color.DKGRAY) })
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(pad, pad, pad, pad) })
        setOnClickListener { dismiss() } // DismissType.anywhere
    }

    fun show() {
        val root = activityOf(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        root.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        post { place(root) }
    }

    private fun place(root: ViewGroup) {
        val t = target ?: return
        val frame = Rect()
        t.getDrawingRect(frame)
        root.offsetDescendantRectToMyCoords(t, frame)
        val pad = (4 * resources.displayMetrics.density).toInt()
        addView(View(context).apply {
            background = GradientDrawable().apply { setStroke(pad, Color.WHITE); cornerRadius = pad * 2f }
        }, 0, LayoutParams(frame.width() + 2 * pad, frame.height() + 2 * pad).apply { leftMargin = frame.left - pad; topMargin = frame.top - pad })
        // Gravity.auto: below the target, or above it when there is more room above.
        val below = frame.top < height - frame.bottom
        box.translationY = if (below) (frame.bottom + 2 * pad).toFloat() else (frame.top - 2 * pad - box.height).toFloat()
    }

    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun activityOf(c: Context): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> activityOf(c.baseContext)
        else -> null
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var text: String? = null
        private var target: View? = null
        private var titleSize = 18
        private var textSize = 14

        fun setTitle(title: String?): Builder = apply { this.title = title }
        fun setContentText(text: String?): Builder = apply { this.text = text }
        /**
         * The gravity is dropped here, unlike the library's Builder, which keeps it to place the
         * message; this stub always places the box the way Gravity.auto does, in place().
         */
        fun setGravity(gravity: Gravity): Builder = this
        /**
         * The dismiss type is dropped too, where the library's Builder keeps it; a tap anywhere on
         * this view always closes it, whatever value is passed.
         */
        fun setDismissType(dismissType: DismissType): Builder = this
        fun setTargetView(view: View?): Builder = apply { target = view }
        fun setContentTextSize(size: Int): Builder = apply { textSize = size }
        fun setTitleTextSize(size: Int): Builder = apply { titleSize = size }
        fun build(): GuideView = GuideView(context, target, title, text, titleSize, textSize)
    }
}
