package com.fenneto.app.bid

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ca.torratec.app.core.constant.SharedPrefKey
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenneto.app.Application
import com.fenneto.app.databinding.FragmentProactiveBidIntroBinding

/**
 * Bottom sheet that introduces proactive bids. With showIntro it introduces them for a listing,
 * otherwise for the notification that brought the user here; once closed, the matching flag is
 * stored so the same introduction is not shown again.
 */
class IntroBottomSheetFragment : BottomSheetDialogFragment() {

    private val showIntro: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_INTRO) ?: false

    private val seenKey: String
        get() = if (showIntro) SharedPrefKey.PROACTIVE_BID_INTRO_LISTING else SharedPrefKey.PROACTIVE_BID_INTRO_NOTIFICATION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProactiveBidIntroBinding.inflate(inflater, container, false)
        binding.tvHeadLine.setKey("proactive_bid_intro_title")
        binding.tvSubLine.setKey("proactive_bid_intro_text")
        binding.btnClose.setKey("gen_close")
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        Application.set(seenKey, true)
        super.onDismiss(dialog)
    }

    companion object {
        private const val ARG_SHOW_INTRO = "showIntro"

        fun create(showIntro: Boolean) = IntroBottomSheetFragment().apply {
            arguments = bundleOf(ARG_SHOW_INTRO to showIntro)
        }
    }
}
