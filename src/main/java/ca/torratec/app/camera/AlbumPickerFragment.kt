/*
 * Lists the albums held by the activity-shared PickerViewModel and lets the user pick one. Once
 * the view exists, it binds the adapter, asks the view model to load albums, and observes mAlbums.
 * Choosing an album passes it to onAlbumChanged and then navigates back, as the back button also
 * does.
 */
package ca.torratec.app.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.ui.AlbumItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class AlbumPickerFragment : BasePickerFragment() {

    companion object {
        fun newInstance() = AlbumPickerFragment()
    }

    private lateinit var rvAlbums: RecyclerView

    /**
     * Created with the fragment, so it outlives each view, and onViewCreated attaches it to every
     * new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_albums_pick, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvAlbums = view.findViewById<RecyclerView>(R.id.rvAlbums)
        rvAlbums.adapter = adapter
        view.findViewById<View>(R.id.backButton).setOnClickListener { requireActivity().onBackPressed() }
        pickerViewModel.loadAlbums()
        // The cast holds because observe fills the adapter only with AlbumItem entries.
        adapter.setOnItemClickListener { item, _ ->
            item as AlbumItem
            pickerViewModel.onAlbumChanged(item.album)
            requireActivity().onBackPressed()
        }
        observe()
    }

    private fun observe() {
        // Tied to the view lifecycle, so re-created views don't stack duplicate observers.
        pickerViewModel.mAlbums.observe(this.viewLifecycleOwner) {
            // Each emission replaces the items already in the adapter.
            adapter.clear()
            adapter.addAll(it.map {
                AlbumItem(it)
            })
        }
    }
}
