/*
 * Shows a bottom sheet with one checkable row per HotelSortType and reports the chosen sort to the
 * caller as a fragment result under REQUEST_KEY and RESULT_KEY. The checked row comes from the
 * navigation arguments, and every row also gets the distance target currently applied in the
 * filter manager. Picking an ordinary sort dismisses the sheet at once. The distance row opens a
 * separate dialog instead, and that dialog's answer is written into the shared filter before this
 * sheet reports DISTANCE_TO_CENTER and closes.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import app.ui.binding.AgentsSheetBinding as TaDialogHotelSortBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.SortItem
import com.welvono.sdk.hotels.ui.items.delegates.SortDelegate
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.views.items.delegates.SpacerDelegate
import com.welvono.sdk.internal.utils.readParcelable
import app.listitems.SpacerItem
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class HotelSortDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The caller listens on REQUEST_KEY and reads the chosen HotelSortType from RESULT_KEY.
         */
        const val REQUEST_KEY = "hotel_sort_dialog_request_key"
        const val RESULT_KEY = "hotel_sort_dialog_result_key"
    }

    override val fullScreen: Boolean = false

    private val binding by viewBinding(TaDialogHotelSortBinding::bind)

    private val navArgs by navArgs<HotelSortDialogArgs>()

    /**
     * Scoped to the hotels_search_results navigation graph, so this instance is shared with the
     * other screens of that graph and is built by the injected vmFactory.
     */
    override val viewModel: HotelsSearchResultViewModel by navGraphViewModels(R.id.hotels_search_results) { vmFactory }

    /**
     * Built on first access from populateAdapter, by which time hotelsLocalApi has been injected;
     * the unsynchronized lazy assumes access only from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(SpacerItem.viewType, SpacerDelegate.createSpacerDelegate())
                addDelegate(
                    SortItem.viewType,
                    SortDelegate.create(hotelsLocalApi, this@HotelSortDialog::hotelSortClickCallback, this@HotelSortDialog::distanceClickCallback)
                )
            },
        )
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ta_dialog_hotel_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDistanceResultListener()
        populateAdapter()
    }

    private fun populateAdapter() {
        binding.agentsList.adapter = adapter
        // For example, if navArgs.typeValue equals one entry, only that row is checked and the
        // rest are unchecked, while all rows carry the same distanceToType.
        with(HotelSortType.entries) {
            adapter.setItems(
                map { sortType ->
                    SortItem(
                        type = sortType,
                        checked = sortType == navArgs.typeValue,
                        distanceToType = hotelsLocalApi.filterManager().appliedFilter.distanceToType
                    )
                }
            )
        }
    }

    private fun registerDistanceResultListener() {
        // Listens for the answer of the distance dialog opened by distanceClickCallback.
        setFragmentResultListener("select_hotel_distance_to_dialog_request_key") { _, bundle ->
            val type = bundle.getSerializable("select_hotel_distance_to_dialog_type_result_key") as? HotelDistanceType
            // Falls back to -1 when the dialog sent no point-of-interest id.
            val id = bundle.getInt("select_hotel_distance_to_dialog_id_result_key", -1)
            val latLng = bundle.readParcelable("select_hotel_distance_to_dialog_center_coords_key", LatLng::class.java)
            // Bundle.getFloat yields 0f when the radius key is absent.
            val radius = bundle.getFloat("select_hotel_distance_to_dialog_radius_key")

            // If the type is missing or not a HotelDistanceType, the filter is left unchanged and
            // the sheet stays open.
            type?.let {
                hotelsLocalApi.filterManager().updateFilter {
                    it.copy(distanceToType = type, distanceToPoisId = id, centerCoords = latLng, radius = radius)
                }
                // Reports DISTANCE_TO_CENTER whatever distance type was picked; the specific
                // target is carried only by the updated filter.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to HotelSortType.DISTANCE_TO_CENTER))
                dismiss()
            }
        }
    }

    private fun hotelSortClickCallback(type: HotelSortType) {
        // Hands the picked type to the caller, then closes the sheet.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to type))
        dismiss()
    }

    private fun distanceClickCallback() {
        // Opens the distance selection dialog; its result comes back through
        // registerDistanceResultListener.
        safeNavigate(HotelDistanceFragmentDirections.actionToSelectHotelDistanceToDialog())
    }

}
