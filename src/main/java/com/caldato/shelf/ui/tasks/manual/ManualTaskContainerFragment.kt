package com.caldato.shelf.ui.tasks.manual

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caldato.shelf.ui.storehome.StoreHomeViewModel

/**
 * The store's manual tasks, opened from the store home's lock button (argument storeUUID): the one
 * tapped is locked to the store (Realm LockedTask), so each product then scanned from the store home
 * runs it.
 */
class ManualTaskContainerFragment : ManualTaskFragment() {

    override val listener = ManualTaskListener({ task ->
        task?.let {
            ViewModelProvider(requireActivity())[StoreHomeViewModel::class.java].lockManualTask(it)
            findNavController().navigateUp()
        }
    }, { })

    override fun setParameters() {
        storeUUID = requireArguments().getString("storeUUID").toString()
        itemUUID = ""
    }
}
