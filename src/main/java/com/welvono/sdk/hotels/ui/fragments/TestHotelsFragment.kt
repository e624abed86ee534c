/*
 * Shows a screen whose two buttons each send a different wish, near places or suggests, into the
 * view model's intentions channel. inject hands this fragment to HotelComponent.instance, and the
 * view model is built lazily from vmFactory on first access. bindViews wires both click listeners
 * once the view exists.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.PlacesTestBinding as TaFragmentTestHotelsBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyAllInsets
import com.welvono.sdk.internal.ui.utils.collectWhenStarted

internal class TestHotelsFragment : BaseFragment(R.layout.ta_fragment_test_hotels) {

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory lazily; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    private val binding: TaFragmentTestHotelsBinding by viewBinding(TaFragmentTestHotelsBinding::bind)
    override val viewModel: TestHotelsViewModel by viewModels { vmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view exists for the binding delegate to bind.
        bindViews()
    }

    private fun onPrimaryClick(view: View) {
        // trySend offers the wish without suspending, so the click handler needs no coroutine.
        viewModel.intentions.trySend(TestHotelsViewModel.TestHotelsWish.GetNearPlacesWish)
    }

    private fun bindViews() {
        with(binding) {
            root.applyAllInsets()
            autocompleteButton.setOnClickListener(::onSecondaryClick)
            placesButton.setOnClickListener(::onPrimaryClick)
        }
    }

    private fun onSecondaryClick(view: View) {
        viewModel.intentions.trySend(TestHotelsViewModel.TestHotelsWish.GetSuggestsWish)
    }

    private fun observeState() {
        viewModel.state.collectWhenStarted(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(state: TestHotelsViewModel.TestHotelsState) {
        binding
    }

}
