package ca.torratec.app.camera.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the grid is scrolled to within one page row of its end. It asks once
 * until setLoaded is called, and not at all once setFinished(true) is set.
 */
class LoadMoreListener(private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var listener: OnLoadMoreListener? = null
    private var isLoading = false
    private var isFinished = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    fun setLoaded() {
        isLoading = false
    }

    fun setFinished(finished: Boolean = true) {
        isFinished = finished
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || isLoading || isFinished) return
        val total = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible + layoutManager.spanCount >= total) {
            isLoading = true
            listener?.onLoadMore()
        }
    }
}
