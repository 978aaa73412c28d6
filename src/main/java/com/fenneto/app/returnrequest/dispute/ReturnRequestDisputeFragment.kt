/*
 * Lets the user dispute a return request for one order by attaching photos and writing more
 * details, then submits the dispute and moves on to the status screen. The fragment sends every
 * user action to ReturnRequestDisputeViewModel: text edits, picked or shot photos, removals and
 * the primary button. It redraws from two LiveData streams. viewState refreshes the photo list and
 * the error labels, and viewEvent opens the gallery picker or the camera, or navigates on. Photos
 * come back by two routes, onActivityResult from the gallery picker and the "camera" fragment
 * result, and both feed viewModel.updatePhotos.
 */
package com.fenneto.app.returnrequest.dispute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.CameraFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddPhotoFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.PictureHelper
import com.fenneto.app.returnrequest.ReturnPhotoItem
import com.fenneto.app.returnrequest.ReturnPhotoUIModel
import com.fenneto.app.returnrequest.status.ReturnRequestStatusFragment
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ReturnRequestDisputeFragment : Fragment() {

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"

        /**
         * Passed to CameraFragment as its cap; the gallery limit comes instead from the view model
         * in the OpenImagePicker event.
         */
        const val MAX_PHOTO_COUNT = 3

        @JvmStatic
        fun newInstance(orderId: String): ReturnRequestDisputeFragment {
            // The order id is kept only in the arguments and is read back when the primary button
            // is pressed and when NavigateNext arrives.
            val args = bundleOf(ARG_ORDER_ID to orderId)

            val fragment = ReturnRequestDisputeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model is scoped to this fragment, so the photos and text it holds outlive
     * configuration changes while the fragment lives.
     */
    private val viewModel : ReturnRequestDisputeViewModel by viewModels()

    /**
     * The adapter is created with the fragment, not with its view, so onViewCreated has to attach
     * it to the RecyclerView again each time the view is rebuilt.
     */
    private val photosAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_return_request_dispute, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that a result posted under "camera" reaches this fragment when
        // it is started again; a bundle without "paths" is ignored.
        setFragmentResultListener("camera") { _, data ->
            data.getStringArrayList("paths")?.let {
                viewModel.updatePhotos(it)
            }
        }
        // A photo sheet that the system made again gets its actions from this screen.
        (requireActivity().supportFragmentManager.findFragmentByTag("PHOTOS") as? AddPhotoFragment)?.let {
            it.openGallery = viewModel::openImagePicker
            it.openCamera = viewModel::openCamera
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner drops these observers when the view is destroyed, so a rebuilt view
        // does not get duplicate observers.
        viewModel.viewState.observe(viewLifecycleOwner) {  viewState: ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState
            -> renderViewState(viewState)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) {  viewEvent: ReturnRequestDisputeViewModel.ReturnRequestDisputeViewEvent
            -> renderViewEvent(viewEvent)
        }

        requireView().findViewById<TextInputEditText>(R.id.edtMoreInfo).hint = UWText.get("return_request_dispute_more_info_reject_input_hint")
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).title = UWText.get("return_request_dispute_title")
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Every change sends the full current text, so the view model always holds what is on
        // screen.
        requireView().findViewById<TextInputEditText>(R.id.edtMoreInfo).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateMoreInfo(s.toString())
            }
        })

        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            // The id may be null when the arguments lack it, and the view model receives it as is.
            viewModel.disputeReturnRequest(arguments?.getString(ARG_ORDER_ID))
        }

        requireView().findViewById<RecyclerView>(R.id.rvPhotos).apply {
            adapter = photosAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun renderViewEvent(viewEvent : ReturnRequestDisputeViewModel.ReturnRequestDisputeViewEvent) {
        when(viewEvent) {
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewEvent.OpenImagePicker -> openImagePicker(viewEvent.photoLimit)
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewEvent.OpenCamera -> openCamera(viewEvent.photoCount, viewEvent.lastPhotoPath)
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewEvent.NavigateNext -> {
                // A missing id becomes an empty string before the status screen is built.
                val orderId = arguments?.getString(ARG_ORDER_ID).orEmpty()
                NavigationHelper.clearStackGoTo(requireActivity() as AppCompatActivity, ReturnRequestStatusFragment.newInstance(orderId))
            }
        }
    }

    private fun renderViewState(viewState: ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState) {
        when(viewState) {
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState.FetchedInitialData -> {
                // update replaces whatever the adapter already holds, as UpdatePhotos below does.
                photosAdapter.update(viewState.photos.map { mapToPhotoItem(it) })
            }
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState.UpdatePhotos -> {
                // Any change to the photo list hides the photo error; a later ShowError can show
                // it again.
                photosAdapter.update(viewState.photos.map { mapToPhotoItem(it) })
                requireView().findViewById<UWTextView>(R.id.tvErrorPhoto).isVisible = false
            }
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState.UpdateMoreInfo -> {
                requireView().findViewById<UWTextView>(R.id.tvErrorMoreInfo).isVisible = false
            }
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState.ShowError -> {
                // Each label shows only for the part that is missing, e.g. with photos added but
                // no text, only tvErrorMoreInfo appears.
                requireView().findViewById<UWTextView>(R.id.tvErrorPhoto).isVisible = viewState.isPhotoAdded.not()
                requireView().findViewById<UWTextView>(R.id.tvErrorMoreInfo).isVisible = viewState.isMoreInfoGiven.not()
            }
            is ReturnRequestDisputeViewModel.ReturnRequestDisputeViewState.Failed -> Unit
        }
    }

    private fun mapToPhotoItem(photoUIModel: ReturnPhotoUIModel) : ReturnPhotoItem {
        // Every item captures its own model, so removal targets that photo, while selecting does
        // the same thing for all items.
        return ReturnPhotoItem(photoUIModel, { selectPhoto() }) { removePhoto(photoUIModel) }
    }

    private fun selectPhoto() {
        // Without permission, the request runs first and the sheet opens from its callback.
        if (PictureHelper.hasPicturePermissions(requireActivity())) showImageOptionSelection()
        else PictureHelper.requestPicturePermissions(requireActivity(), ::showImageOptionSelection)
    }

    private fun removePhoto(photoUIModel: ReturnPhotoUIModel) {
        // Only the positive button removes the photo; cancelling leaves the list as it was.
        MaterialDialog(requireActivity()).show {
            message(text = UWText.get("photos_delete_confirm_q"))
            positiveButton(text = UWText.get("gen_delete")) {
                viewModel.removePhoto(photoUIModel)
                dismiss()
            }
            negativeButton(text = UWText.get("gen_cancel"))
        }
    }

    private fun showImageOptionSelection() {
        // The sheet hands the user's choice straight to the view model, which answers with an
        // OpenImagePicker or OpenCamera event that renderViewEvent handles.
        AddPhotoFragment(viewModel::openImagePicker, viewModel::openCamera)
            .show(requireActivity().supportFragmentManager, "PHOTOS")
    }

    private fun openImagePicker(photoLimit: Int) {
        // Multiple selection is on only when more than one slot is left: with photoLimit 1 the
        // picker is single-choice, with 3 the user may pick up to 3. The picker's own camera is
        // off because the camera goes through openCamera.
        ImagePicker.with(this)
            .setToolbarColor(requireActivity().resources.getString(R.color.uw_background_primary))
            .setBackgroundColor(requireActivity().resources.getString(R.color.uw_background_primary))
            .setToolbarIconColor(requireActivity().resources.getString(R.color.uw_label_primary))
            .setToolbarTextColor(requireActivity().resources.getString(R.color.uw_label_primary))
            .setMultipleMode(photoLimit > 1)
            .setFolderMode(true)
            .setShowCamera(false)
            .setLimitMessage(UWText.get("add_product_too_many_photos"))
            .setFolderTitle(UWText.get("photos_albums"))
            .setImageTitle(UWText.get("photos_photos"))
            .setMaxSize(photoLimit)
            .setDoneTitle(UWText.get("gen_done"))
            .start()
    }

    private fun openCamera(photoCount: Int, lastPhotoPath: String?) {
        // The camera gets the last photo path, the current count and the cap of 3; its paths
        // return through the "camera" listener set in onCreate.
        NavigationHelper.pushStackGoTo(requireActivity(), CameraFragment.create(lastPhotoPath, photoCount, MAX_PHOTO_COUNT))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, other request codes and empty data skip the update and go straight to
        // super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // Each picked Image is reduced to its path; if the extra is absent, updatePhotos gets
            // null.
            viewModel.updatePhotos(data.getParcelableArrayListExtra<Image>("ImagePickerImages")?.map { it.path }?.toMutableList())
        }
        // Called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
