/*
 * Shows a bottom sheet where the user picks hotel districts and sends the choice back to the
 * caller as a fragment result. On first creation the district list comes from HotelsLocalApi and
 * is sent, together with the preselected ids from the navigation args, to the view model as an
 * intention. Checkbox taps and the select button become further intentions. The view model's state
 * feeds the list adapter, and its DistrictsSelected side effect ends the dialog. Cancelling
 * reports a result with confirm set to false.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.DistrictsSheetBinding as TaDialogHotelDistrictsBinding
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createCheckDelegate
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.HotelFilterOptionItem
import com.welvono.sdk.hotels.ui.items.delegates.NumberCheckboxDelegate.createDelegate as createNumberCheckboxDelegate
import com.welvono.sdk.hotels.ui.viewmodels.DistrictFilterViewModel as HotelDistrictsViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import app.ticket.items.FilterSelectAllItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.LazyThreadSafetyMode
import app.listitems.SpacerItem
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi

internal class HotelDistrictsDialog : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Both exit paths send their result under this key. DISTRICTS_KEY is only put in the
         * bundle when CONFIRM_KEY is true.
         */
        const val REQUEST_KEY = "hotel_districts_dialog_request_key"
        const val DISTRICTS_KEY = "districts"
        const val CONFIRM_KEY = "confirm"
    }

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String>

    /**
     * Used by the lazy viewModel delegate, so injection must finish before onCreate first reads
     * viewModel.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val args by navArgs<HotelDistrictsDialogArgs>()

    override val viewModel: HotelDistrictsViewModel by viewModels { vmFactory }

    private val binding: TaDialogHotelDistrictsBinding by viewBinding(TaDialogHotelDistrictsBinding::bind)

    /**
     * NONE skips synchronisation because the adapter is only read from the main-thread view setup
     * and render calls. The three delegates are keyed by view type: select-all, spacer and
     * district option.
     */
    private val adapterDelegate by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    FilterSelectAllItem.getLayoutRes(),
                    createCheckDelegate {
                        addAllDistricts(it)
                    }
                )
                addDelegate(SpacerItem.viewType(), createSpacerDelegate())
                addDelegate(
                    HotelFilterOptionItem.viewType(),
                    createNumberCheckboxDelegate { id, checked ->
                        addDistrictToFilter(id, checked)
                    },
                )
            },
        )
    }

    override fun inject() {
        HotelComponent.get().inject(this)
    }

    /**
     * A back press or a tap outside the sheet reports confirm=false and no districts, so the
     * listener can tell a dismissal from a confirmation.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM_KEY to false,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation, the fragment-scoped view model already
        // holds the selection, so the districts are not sent again.
        if (savedInstanceState == null) {
            val districts = hotelsLocalApi.getDistrictsSource().getDistricts()
            val selectedDistricts = args.selectedDistricts.toMutableList()
            // Compares counts only, not ids. For example, 5 districts with 5 preselected ids gives
            // true, and 5 districts with 3 gives false.
            val isAllDistrictsSelected = districts.size == selectedDistricts.size
            viewModel.intentions.trySend(
                HotelDistrictsViewModel.DistrictFilterWish.UpdateDistricts(districts, selectedDistricts, isAllDistrictsSelected),
            )
        }
    }

    /**
     * The view is inflated here, and the viewBinding delegate binds it lazily. binding is only
     * safe to use from onViewCreated onward.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ta_dialog_hotel_districts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        with(binding) {
            districtsList.adapter = adapterDelegate
            // Confirming does not close the dialog directly. The view model answers with a
            // DistrictsSelected side effect, which handleSideEffect turns into confirmSelection.
            selectButton.setOnClickListener {
                viewModel.intentions.trySend(HotelDistrictsViewModel.DistrictFilterWish.SelectFilter)
            }
        }
    }

    private fun observeViewModel() {
        // Both collections are tied to viewLifecycleOwner, so they follow the view's lifecycle
        // rather than the fragment's.
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: HotelDistrictsViewModel.State) {
        with(binding) {
            // The differ compares the new list with CommonDiffutilCallback off the main thread, so
            // only the changed rows are rebound.
            adapterDelegate.setItems(state.items)
        }
    }

    private fun handleSideEffect(event: HotelDistrictsViewModel.DistrictFilterSideEffect) {
        when (event) {
            is HotelDistrictsViewModel.DistrictFilterSideEffect.DistrictsSelected -> {
                confirmSelection(event.selectedDistricts, event.selectedDistrictsNames)
            }
        }
    }

    /**
     * The id comes from the option row's delegate. Checked maps to SelectDistrict and unchecked
     * maps to DeselectDistrict.
     */
    private fun addDistrictToFilter(id: Int, isChecked: Boolean) {
        viewModel.intentions.trySend(
            if (isChecked) {
                HotelDistrictsViewModel.DistrictFilterWish.SelectDistrict(id)
            } else {
                HotelDistrictsViewModel.DistrictFilterWish.DeselectDistrict(id)
            },
        )
    }

    private fun addAllDistricts(isChecked: Boolean) {
        viewModel.intentions.trySend(
            if (isChecked) HotelDistrictsViewModel.DistrictFilterWish.AddAllToFilter
            else HotelDistrictsViewModel.DistrictFilterWish.ClearFilter,
        )
    }

    private fun confirmSelection(districts: List<Int>, districtsNames: List<String>) {
        // The event is logged before the result is set and the dialog is closed.
        analytics.trackEvent(AnalyticsEvent.FilterDistrictsEvent(districts, districtsNames))
        // The result is set before navigateUp, so it is already stored when the caller comes back
        // to the foreground.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM_KEY to true,
                DISTRICTS_KEY to districts.toIntArray(),
            ),
        )
        findNavController().navigateUp()
    }
}
