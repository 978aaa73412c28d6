/*
 * Base for picker screens that share one PickerViewModel per activity and pass it the content
 * resolver in every onCreate.
 */
package ca.torratec.app.camera

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ca.torratec.app.camera.picker.viewmodels.PickerViewModel

open class BasePickerFragment : Fragment() {

    val pickerViewModel: PickerViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickerViewModel.init(requireActivity().contentResolver)
    }
}
