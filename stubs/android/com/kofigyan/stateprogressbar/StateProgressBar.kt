/*
 * Stand-in for StateProgressBar (com.kofigyan.stateprogressbar), which the Maven registry does not serve.
 * Draws one numbered circle per step joined by a line, the steps up to the current one filled, and each
 * step's description under its circle. Only what the app calls: setCurrentStateNumber(StateNumber) and
 * setStateDescriptionData(Array<String>); the number of steps is the number of descriptions (at least
 * the current step). The current step's description is also the view's content description.
 */
package com.kofigyan.stateprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class StateProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class StateNumber(val value: Int) { ONE(1), TWO(2), THREE(3), FOUR(4) }

    private val density = resources.displayMetrics.density
    private val radius = 14 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var current = 1
    private var descriptions: List<String> = emptyList()

    fun setCurrentStateNumber(state: StateNumber) {
        current = state.value
        contentDescription = descriptions.getOrNull(current - 1)
        invalidate()
    }

    fun setStateDescriptionData(stateDescriptionData: Array<String>) {
        descriptions = stateDescriptionData.toList()
        contentDescription = descriptions.getOrNull(current - 1)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (2 * radius + 28 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = maxOf(descriptions.size, current, 1)
        val step = (width - paddingLeft - paddingRight).toFloat() / count
        val cy = paddingTop + radius
        fun cx(i: Int) = paddingLeft + step * (i + 0.5f)
        paint.strokeWidth = 3 * density
        for (i in 0 until count - 1) {
            paint.color = if (i + 1 < current) ACTIVE else IDLE
            canvas.drawLine(cx(i), cy, cx(i + 1), cy, paint)
        }
        for (i in 0 until count) {
            paint.color = if (i < current) ACTIVE else IDLE
            canvas.drawCircle(cx(i), cy, radius, paint)
            paint.color = Color.WHITE
            paint.textSize = 13 * density
            canvas.drawText((i + 1).toString(), cx(i), cy + paint.textSize / 3, paint)
            descriptions.getOrNull(i)?.let {
                paint.color = if (i + 1 == current) ACTIVE else Color.DKGRAY
                paint.textSize = 11 * density
                canvas.drawText(it, cx(i), cy + radius + 16 * density, paint)
            }
        }
    }

    private companion object {
        const val ACTIVE = 0xFF1565C0.toInt()
        const val IDLE = 0xFFBDBDBD.toInt()
    }
}
