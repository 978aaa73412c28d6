/*
 * Collects a return reason, photos and a free-text note for one order, then hands them to the
 * submit screen. The fragment sends user actions (reason taps, text edits, photo add and remove,
 * the primary button) to ReturnRequestViewModel and draws whatever its viewState and viewEvent
 * LiveData emit. Photos come back by two routes: from the image picker through onActivityResult,
 * or from the camera screen as a "camera" fragment result. Both routes end in updatePhotos. The
 * order id is stored in the arguments by newInstance and read only when moving on to the submit
 * screen.
 */
package com.fenneto.app.returnrequest.return_

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.torratec.app.camera.CameraFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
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
import com.fenneto.app.returnrequest.return_.item.ReturnReasonItem
import com.fenneto.app.returnrequest.submit.SubmitReturnFragment
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ReturnRequestFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * and configuration changes.
     */
    private val viewModel: ReturnRequestViewModel by viewModels()

    /**
     * Both adapters are fields created once, so they outlive each view; renderViewState swaps
     * their contents instead of building new adapters.
     */
    private val reasonsAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter<GroupieViewHolder>()
    private val photosAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_return_request, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance in onCreate; the camera screen's result arrives
        // under the "camera" key with its paths list under "paths", and a missing list is ignored.
        setFragmentResultListener("camera") { _, result ->
            val mediaPathList = result.getStringArrayList("paths")
            if (mediaPathList != null) {
                viewModel.updatePhotos(mediaPathList)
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

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
        viewModel.viewEvent.observe(viewLifecycleOwner) {
            renderViewEvent(it)
        }

        // Runs on every view creation, including a return from the back stack, so the reasons are
        // fetched again each time.
        viewModel.fetchReturnReasons()

        // Texts come from UWText lookup keys rather than string resources.
        requireView().findViewById<TextInputEditText>(R.id.edtMoreInfo).hint = UWText.get("return_request_return_more_info_input_hint")
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).title = UWText.get("gen_request_return")
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextInputEditText>(R.id.edtMoreInfo).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every change sends the whole current text, not just the edited part.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateMoreInfo(s.toString())
            }

        })
        // The fragment does no checking here; the view model's answer comes back as a GoToNext
        // event or a view state.
        requireView().findViewById<UWButton>(R.id.btnPrimaryAction).setOnClickListener {
            viewModel.goToNextScreen()
        }

        requireView().findViewById<RecyclerView>(R.id.rvReasons).apply {
            adapter = reasonsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<RecyclerView>(R.id.rvPhotos).apply {
            adapter = photosAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun renderViewEvent(viewEvent: ReturnRequestViewModel.ReturnRequestViewEvent) {
        when(viewEvent) {
            is ReturnRequestViewModel.ReturnRequestViewEvent.OpenImagePicker -> {
                openImagePicker(viewEvent.photoLimit)
            }
            is ReturnRequestViewModel.ReturnRequestViewEvent.OpenCamera -> {
                openCamera(viewEvent.photoCount, viewEvent.lastPhotoPath)
            }
            is ReturnRequestViewModel.ReturnRequestViewEvent.GoToNext -> {
                // If the arguments lack an order id, an empty string is passed on.
                NavigationHelper.pushStackGoTo(
                    requireActivity(), SubmitReturnFragment.newInstance(
                        arguments?.getString(ARG_ORDER_ID) ?: "",
                        viewEvent.reason,
                        viewEvent.photoList,
                        viewEvent.moreInfo
                    )
                )
            }
        }
    }


    private fun renderViewState(viewState: ReturnRequestViewModel.ReturnRequestViewState) {
        when (viewState) {
            is ReturnRequestViewModel.ReturnRequestViewState.FetchedInitialData -> {
                // update replaces whatever the adapters already hold, as the Update* states below
                // do.
                reasonsAdapter.update(viewState.reasons.map { mapToReasonItem(it) })
                photosAdapter.update(viewState.photos.map { mapToPhotoItem(it) })
            }
            is ReturnRequestViewModel.ReturnRequestViewState.ShowError -> {
                // Each error label shows only when its flag is false; for example, with a photo
                // added but no reason selected and no text, the reason and more-info errors show
                // and the photo error hides.
                requireView().findViewById<UWTextView>(R.id.tvErrorPhoto).visibility = if (viewState.isPhotoAdded) GONE else VISIBLE
                requireView().findViewById<UWTextView>(R.id.tvErrorReason).visibility = if (viewState.isReasonSelected) GONE else VISIBLE
                requireView().findViewById<UWTextView>(R.id.tvErrorMoreInfo).visibility = if (viewState.isMoreInfoGiven) GONE else VISIBLE
            }
            is ReturnRequestViewModel.ReturnRequestViewState.UpdateReasons -> {
                // Choosing a reason hides its error at once, without waiting for the next press of
                // the primary button.
                reasonsAdapter.update(viewState.reasons.map { mapToReasonItem(it) })

                requireView().findViewById<UWTextView>(R.id.tvErrorReason).visibility = GONE
            }
            is ReturnRequestViewModel.ReturnRequestViewState.UpdatePhotos -> {
                photosAdapter.update(viewState.photos.map { mapToPhotoItem(it) })
                requireView().findViewById<UWTextView>(R.id.tvErrorPhoto).visibility = GONE
            }
            is ReturnRequestViewModel.ReturnRequestViewState.UpdateMoreInfo -> {
                // Only the error label changes; the text field already holds what was typed.
                requireView().findViewById<UWTextView>(R.id.tvErrorMoreInfo).visibility = GONE
            }
        }
    }

    /**
     * Each item captures its own model, so a tap selects exactly that reason.
     */
    private fun mapToReasonItem(reasonsUIModel: ReasonsUIModel) = ReturnReasonItem(reasonsUIModel) {
        viewModel.selectReason(reasonsUIModel)
    }

    /**
     * A tap on a photo item opens the source choice, and its remove action asks for confirmation
     * first.
     */
    private fun mapToPhotoItem(photoUIModel: ReturnPhotoUIModel) = ReturnPhotoItem(
        photoUIModel,
        { selectPhoto() },
        { removePhoto(photoUIModel) },
    )

    private fun selectPhoto() {
        // When permission is missing, the choice sheet is shown only from the callback given to
        // requestPicturePermissions.
        if (PictureHelper.hasPicturePermissions(requireActivity())) {
            showImageOptionSelection()
        } else {
            PictureHelper.requestPicturePermissions(requireActivity()) {
                showImageOptionSelection()
            }
        }
    }

    private fun removePhoto(photo: ReturnPhotoUIModel) {
        // The photo is removed only on the positive button; cancel just closes the dialog.
        MaterialDialog(requireActivity(), ModalDialog).show {
            message(text = UWText.get("photos_delete_confirm_q"))
            positiveButton(text = UWText.get("gen_delete")) { dialog ->
                viewModel.removePhoto(photo)
                dialog.dismiss()
            }
            negativeButton(text = UWText.get("gen_cancel"))
        }
    }

    private fun showImageOptionSelection() {
        // The "PHOTOS" tag matches the lookup in onCreate that rebinds a recreated sheet to this
        // view model.
        AddPhotoFragment(viewModel::openImagePicker, viewModel::openCamera).show(requireActivity().supportFragmentManager, "PHOTOS")
    }

    private fun openImagePicker(photoLimit: Int) {
        // Colours are passed as the resource's string form because these builder methods take
        // strings.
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
        // The camera screen is pushed onto the back stack with the current photo count and the
        // MAX_PHOTO_COUNT cap, and it reports back through the "camera" result.
        NavigationHelper.pushStackGoTo(requireActivity(), CameraFragment.create(lastPhotoPath, photoCount, MAX_PHOTO_COUNT))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 with an OK result and data is handled; every other result goes
        // straight to super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val pickedImages: ArrayList<Image>? = data.getParcelableArrayListExtra(
                "ImagePickerImages"
            )
            // A missing image list reaches updatePhotos as null.
            viewModel.updatePhotos(pickedImages?.map { it.getPath() })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    
    companion object {
        /**
         * The photo cap handed to the camera screen.
         */
        const val MAX_PHOTO_COUNT = 3

        private const val ARG_ORDER_ID = "arg_order_id"
        /**
         * The order id passed here is the one read from ARG_ORDER_ID when navigating to the submit
         * screen.
         */
        @JvmStatic
        fun newInstance(
            orderId: String
        ) =
            ReturnRequestFragment().apply {
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId
                )
            }
    }
}
