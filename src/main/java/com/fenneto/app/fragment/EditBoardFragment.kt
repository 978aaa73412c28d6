/*
 * Edits a board title in one of two modes chosen by the arguments: with no board id it creates a
 * board, otherwise it renames one. Submit trims the title, refuses an empty one, disables itself
 * and calls createBoard or renameBoard, and createBoard may chain into addToBoard. Each mutation's
 * success ends in close, and each failure enables the button again so the user can retry.
 */
package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenneto.app.AddToBoardMutation
import com.fenneto.app.BoardsQuery
import com.fenneto.app.CreateBoardMutation
import com.fenneto.app.UpdateBoardMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.databinding.FragmentEditBoardBinding
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.type.AddToBoardInput
import com.fenneto.app.type.CreateBoardInput
import com.fenneto.app.type.UpdateBoardInput
import com.fenneto.app.view.UWToolbar

/**
 * Names a board. Opened with a product id it creates a new board and puts the product on it;
 * opened with a board it renames that board. Either way it goes back once the server agrees.
 */
class EditBoardFragment : BaseHomeFragment() {

    private var productId: String? = null
    private var boardId: String? = null
    private var boardTitle: String? = null
    /**
     * Id from a create that succeeded; if the chained add then fails, the next tap reuses it
     * instead of creating a second board.
     */
    private var createdBoardId: String? = null
    private lateinit var binding: FragmentEditBoardBinding

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // The arguments are read here so the fields are set before onViewCreated and the click
        // handler use them.
        productId = arguments?.getString(ARG_PRODUCT_ID)
        boardId = arguments?.getString(ARG_BOARD_ID)
        boardTitle = arguments?.getString(ARG_BOARD_TITLE)
        binding = FragmentEditBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setKey("gen_title")
        binding.titleInput.setText(boardTitle)
        binding.submitButton.setKey(if (boardId == null) "gen_add" else "gen_save")
        binding.submitButton.setOnClickListener {
            // Input such as "  " trims to empty and is refused with a field error, and the button
            // stays enabled.
            val title = binding.titleInput.text?.toString()?.trim().orEmpty()
            if (title.isEmpty()) {
                binding.titleInput.error = UWText.get("gen_field_mandatory_err_2")
                return@setOnClickListener
            }
            // Stays disabled until the mutation answers, so repeated taps don't send the request
            // again.
            binding.submitButton.isEnabled = false
            if (boardId == null) createBoard(title) else renameBoard(boardId!!, title)
        }
    }

    private fun createBoard(title: String) {
        // After a create that succeeded but whose add failed, a further tap only retries the add,
        // and the newly typed title is not used.
        createdBoardId?.let { addToBoard(it); return }
        GraphQLProvider.mutate(activity,
            CreateBoardMutation.builder().input(CreateBoardInput.builder().title(title).build()).build(),
            success = { data ->
                UWEventHelper.trackEvent(Event.BOARD_CREATED)
                val newBoardId = data.createBoard()?.board()?.id()
                createdBoardId = newBoardId
                if (newBoardId != null && productId != null) {
                    // With a product id the add mutation is chained, and the screen closes only
                    // once that add succeeds.
                    addToBoard(newBoardId)
                } else {
                    // With no returned id or no product, nothing more is sent and the screen
                    // closes right after the create.
                    close()
                }
            },
            failure = { binding.submitButton.isEnabled = true })
    }

    /**
     * Puts the product from the arguments on board id; on failure the button is enabled again, and
     * the next tap comes back here through createdBoardId.
     */
    private fun addToBoard(id: String) {
        GraphQLProvider.mutate(activity,
            AddToBoardMutation.builder().input(AddToBoardInput.builder().boardId(id).productId(productId).build()).build(),
            success = { close() },
            failure = { binding.submitButton.isEnabled = true })
    }

    /**
     * Keeps the board id from the arguments; success closes, and failure lets the user change the
     * title and submit again.
     */
    private fun renameBoard(id: String, title: String) {
        GraphQLProvider.mutate(activity,
            UpdateBoardMutation.builder().input(UpdateBoardInput.builder().boardId(id).title(title).build()).build(),
            success = { close() },
            failure = { binding.submitButton.isEnabled = true })
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    private fun close() {
        activity?.onBackPressed()
    }

    override fun showsUpInGA(): Boolean = true

    /**
     * Tests the arguments instead of boardId, so the mode is right even if UWCreateView has not
     * run yet.
     */
    override fun getTitle(): String = UWText.get(if (arguments?.getString(ARG_BOARD_ID) == null) "gen_add" else "gen_edit")

    override fun getRawTitle(): String = "Edit board"

    override fun getToolbarType(): UWToolbar.UWToolBarType = UWToolbar.UWToolBarType.TITLE

    companion object {
        /**
         * Keys shared by both newInstance overloads and UWCreateView; create mode is chosen
         * exactly when ARG_BOARD_ID is absent.
         */
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_BOARD_ID = "boardId"
        private const val ARG_BOARD_TITLE = "boardTitle"

        /** A new board, with the product put on it once created. */
        fun newInstance(productId: String) = EditBoardFragment().apply {
            arguments = Bundle().apply { putString(ARG_PRODUCT_ID, productId) }
        }

        /** Renaming an existing board. */
        fun newInstance(board: BoardsQuery.Node) = EditBoardFragment().apply {
            // The current title goes along, so the input starts filled with it.
            arguments = Bundle().apply {
                putString(ARG_BOARD_ID, board.id())
                putString(ARG_BOARD_TITLE, board.title())
            }
        }
    }
}
