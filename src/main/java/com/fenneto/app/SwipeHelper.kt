/*
 * Keeps at most one row open, tracked by swipedPos, and routes taps on that row to its buttons.
 * While a row is dragged, onChildDraw builds its buttons once into buttonsBuffer and draws them in
 * the gap. onSwiped then makes them the live list and empties the buffer. The touch listener
 * intercepts events in the open row's band, moves them into RecyclerView coordinates and feeds
 * them to a gesture detector that hit-tests the buttons. Touches outside that band close the row
 * through recoverSwipedItem.
 */
package com.fenneto.app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left uncovers the buttons that the subclass adds in
 * instantiateUnderlayButton; tapping one calls its listener with the row's adapter position and
 * closes the row. Attaches itself to the given RecyclerView.
 */
abstract class SwipeHelper(context: Context, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * 80 dp per button, in pixels; for example, at density 2.75 it is 220 px.
     */
    private val buttonWidth = (context.resources.displayMetrics.density * 80).toInt()
    /**
     * Buttons built while drawing, keyed by adapter position. onSwiped clears the buffer, so every
     * row is rebuilt on its next swipe.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()
    /**
     * Buttons of the open row; these are the only ones the tap handler checks.
     */
    private var buttons: MutableList<UnderlayButton> = ArrayList()
    /**
     * A negative value means no row is open.
     */
    private var swipedPos = -1

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Stops at the first button whose last drawn rect holds the tap. A hit closes the row
            // after the listener has run.
            buttons.firstOrNull { it.onClick(e.x, e.y) }?.let { recoverSwipedItem() }
            return true
        }
    })

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (swipedPos < 0) return false
            val swipedItem = rv.findViewHolderForAdapterPosition(swipedPos)?.itemView ?: return false
            val rect = Rect()
            swipedItem.getGlobalVisibleRect(rect)
            val point = IntArray(2).also { rv.getLocationOnScreen(it) }
            val x = e.rawX.toInt()
            val y = e.rawY.toInt()
            if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
                // Only the vertical band of the open row is tested; any x inside it counts.
                if (rect.top < y && rect.bottom > y) {
                    // The copy is moved from screen coordinates to RecyclerView coordinates, which
                    // match the rects that drawButtons stores from itemView bounds.
                    gestureDetector.onTouchEvent(
                        MotionEvent.obtain(e).apply { setLocation((x - point[0]).toFloat(), (y - point[1]).toFloat()) }
                    )
                    // Only the up is claimed from the list; down and move still pass through to
                    // it.
                    return e.action == MotionEvent.ACTION_UP
                } else {
                    // A touch above or below the open row closes it.
                    recoverSwipedItem()
                }
            }
            return false
        }
    }

    init {
        recyclerView.addOnItemTouchListener(touchListener)
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * Called once per row between swipes, on the row's first left-swipe frame. The first button
     * added is drawn at the right edge.
     */
    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>)

    /**
     * Rows can't be dragged to reorder them.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // A different row was open, so it is closed before switching.
        if (swipedPos != pos && swipedPos >= 0) recoverSwipedItem()
        swipedPos = pos
        // A row swiped without having been drawn gets an empty list.
        buttons = buttonsBuffer[pos] ?: ArrayList()
        buttonsBuffer.clear()
    }

    /**
     * Half the open row's total button width, for example 2 × 220 px × 0.5 = 220. Before any swipe
     * the list is empty, so it is 0.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.5f * buttons.size * buttonWidth

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        var translationX = dX
        // Without a position, the method returns before super.onChildDraw, so the row isn't
        // translated, and the negative value marks no row as open.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            // Builds a row's buttons only on its first frame; later frames reuse them.
            val rowButtons = buttonsBuffer.getOrPut(pos) {
                ArrayList<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            // Scales the drag to the buttons' total width. For example, width 1080, 2 buttons of
            // 220 px and dX -540 give -540 × 440 / 1080 = -220.
            translationX = dX * rowButtons.size * buttonWidth / viewHolder.itemView.width
            drawButtons(c, viewHolder, rowButtons, pos, translationX)
        }
        // Moves the row by the scaled offset rather than the raw drag, so a full-width drag stops
        // at the buttons' total width.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder, rowButtons: List<UnderlayButton>, pos: Int, dX: Float) {
        val itemView = viewHolder.itemView
        var right = itemView.right.toFloat()
        // Each button gets an equal share of the gap; for example, 220 px over 2 buttons gives 110
        // each, laid out leftwards from the right edge.
        val width = -dX / rowButtons.size
        for (button in rowButtons) {
            val left = right - width
            button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos)
            right = left
        }
    }

    /** Closes the row that is open, if any. */
    fun recoverSwipedItem() {
        val pos = swipedPos
        swipedPos = -1
        // Makes the adapter rebind that row, so it is drawn again.
        if (pos >= 0) recyclerView.adapter?.notifyItemChanged(pos)
    }

    /** One button under a swiped row: a coloured block with its text, or its icon when given. */
    class UnderlayButton(
        private val context: Context,
        private val text: String,
        private val imageResId: Int,
        private val color: Int,
        private val clickListener: (Int) -> Unit
    ) {
        /**
         * Both are set by draw. Until then onClick finds no region and ignores taps.
         */
        private var pos = -1
        private var clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            val region = clickRegion ?: return false
            if (region.contains(x, y)) {
                clickListener(pos)
                return true
            }
            return false
        }

        fun draw(c: Canvas, rect: RectF, pos: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = color
            c.drawRect(rect, paint)
            // A zero id skips the icon and draws the text instead.
            val icon = if (imageResId != 0) ContextCompat.getDrawable(context, imageResId) else null
            if (icon != null) {
                // The icon is a centred square a third of the shorter side; for example, a 110 ×
                // 180 rect gives 36 px.
                val size = (minOf(rect.width(), rect.height()) / 3).toInt()
                val left = (rect.centerX() - size / 2).toInt()
                val top = (rect.centerY() - size / 2).toInt()
                icon.setBounds(left, top, left + size, top + size)
                icon.draw(c)
            } else {
                paint.color = Color.WHITE
                // 14 sp in pixels, so the text follows the user's font scale.
                paint.textSize = 14 * context.resources.displayMetrics.scaledDensity
                paint.textAlign = Paint.Align.CENTER
                // Moving the baseline by half of descent plus ascent centres the text vertically.
                c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            }
            // Remembers where and for which row the button was drawn, so a later tap can hit it
            // and pass that position to the listener.
            clickRegion = rect
            this.pos = pos
        }
    }
}
