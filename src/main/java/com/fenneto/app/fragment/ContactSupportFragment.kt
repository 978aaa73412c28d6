package com.fenneto.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenneto.app.view.UWToolbar

class ContactSupportFragment : BaseHomeFragment() {
    override fun showsUpInGA(): Boolean = TODO("Not yet implemented")

    override fun UWCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        TODO("Not yet implemented")
    }

    override fun getTitle(): String {
        TODO("Not yet implemented")
    }

    override fun getRawTitle(): String {
        TODO("Not yet implemented")
    }

    override fun getToolbarType(): UWToolbar.UWToolBarType {
        TODO("Not yet implemented")
    }
}
