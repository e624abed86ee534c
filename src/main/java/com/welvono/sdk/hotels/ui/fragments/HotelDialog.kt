/*
 * Shows a bottom sheet preview of one found hotel passed as a navigation argument, with its photo,
 * name, refund status, price, rating, distance, badges and district. onViewCreated calls
 * populateViews, which fills the layout and hands price, rating and location to their own binders.
 * Tapping anywhere on the sheet opens the hotel details screen with the current search id and
 * dates from the injected HotelsLocalApi. inject() must fill the lateinit fields before viewModel
 * is first read, because its factory lambda reads vmFactory. The sheet dismisses itself whenever
 * it is paused.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.HotelItemBinding as TaDialogHotelBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.delegates.styleBadge
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.formatFixedDecimal
import com.welvono.sdk.internal.utils.formatInt
import app.imageurls.ImageUrls
import javax.inject.Inject

internal class HotelDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /** The running search, whose id and dates the details screen needs. */
    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    override val fullScreen: Boolean = false
    /**
     * The factory lambda runs lazily on first access, so reading viewModel before inject() throws
     * on the uninitialized vmFactory.
     */
    override val viewModel: HotelViewModel by viewModels { vmFactory }
    private val binding by viewBinding(TaDialogHotelBinding::bind)
    private val args: HotelDialogArgs by navArgs()

    override fun inject() {
        super.inject()
        // Fills the lateinit fields; reading any of them before this call throws
        // UninitializedPropertyAccessException.
        HotelComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_dialog_hotel, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Allowing state loss lets the dismissal succeed even after state is saved, so the sheet
        // does not reappear when the screen resumes.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    private fun populateViews() {
        val hotel = args.hotel
        // No selected proposal means the hotel has no available offer
        val isUnavailable = hotel.selectedProposal == null
        val ta = hotel
        val photoUrl = ImageUrls.getHotelPhotoMediumUrl(ta.photoId)
        // The corner radius follows the configured corner type (2, 8 or 12 dp), and clipToOutline
        // clips the loaded photo to that rounded background.
        binding.previewImage.setBackgroundResource(
            when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                CornerType.DEFAULT -> R.drawable.ta_bg_rounded_8dp_fill
                CornerType.ROUND -> R.drawable.ta_bg_rounded_12dp_fill
            }
        )
        binding.previewImage.clipToOutline = true
        // The placeholder shows while loading and stays if the request fails, and a loaded photo
        // fades in over 300 ms.
        binding.previewImage.load(photoUrl) {
            crossfade(300)
            placeholder(R.drawable.ta_img_hotel_placeholder)
            error(R.drawable.ta_img_hotel_placeholder)
        }

        binding.nameText.text = ta.name
        binding.nameText.isVisible = ta.name.isNotEmpty()

        // Both refund labels stay hidden when there is no proposal, and at most one is shown
        // otherwise.
        binding.refundableText.isVisible = !isUnavailable && ta.selectedProposal?.refundable == true
        binding.notRefundableText.isVisible = !isUnavailable && ta.selectedProposal?.refundable == false

        binding.noAvailableText.isVisible = isUnavailable

        bindPrice(ta)
        bindRating(ta)
        bindLocation(ta)

        binding.root.setOnClickListener {
            // Dates are read at tap time, not when the sheet opens; missing requirements pass null
            // check-in and check-out.
            val dates = hotelsLocalApi.searchParams().getRequirements()?.periodDates
            safeNavigate(
                HotelFragmentDirections.openHotelFragment(
                    hotelsLocalApi.searchSession().searchId(), dates?.checkIn, dates?.checkOut, args.hotel
                )
            )
        }
    }

    private fun bindRating(ta: FoundHotel) {
        // A 7.0 rating is green, 6.5 falls to warning, and 4.9 is red.
        val ratingTextColor = when {
            ta.rating >= 7 -> R.attr.ta_success
            ta.rating < 5 -> R.attr.ta_error
            else -> R.attr.ta_warning
        }
        binding.reviewsText.setTextColor(
            requireContext().getColorFromAttr(ratingTextColor)
        )
        // The plural form follows the review count, so 1 review with rating 8.4 uses the singular
        // string.
        binding.reviewsText.text = resources.getQuantityString(
            R.plurals.ta_hotels_search_results_rating,
            ta.ratingReviewsCount,
            formatFixedDecimal(ta.rating),
            formatInt(ta.ratingReviewsCount),
        )
        binding.ratingView.setRating(ta.stars)
    }

    private fun bindPrice(ta: FoundHotel) {
        // With a null price the price text is left as inflated. Dividing by nights turns a 300
        // total over 3 nights into 100, and the nights > 0 check avoids dividing by zero.
        ta.price?.let { withOutTaxesPrice ->
            val price = if (ta.priceForOneNight && ta.nights > 0) {
                (withOutTaxesPrice.toDouble() / ta.nights)
            } else {
                withOutTaxesPrice.toDouble()
            }
            binding.priceText.text = "${PriceFormatter.formatPrice(price)} ${ta.currency}"
        }
        // Per-night prices get a fixed label; otherwise the label counts nights, for example "3
        // nights".
        if (ta.priceForOneNight) {
            binding.periodText.setText(R.string.ta_hotels_search_results_for_night)
        } else {
            binding.periodText.text = resources.getQuantityString(
                R.plurals.ta_nights,
                ta.nights,
                ta.nights
            )
        }
        // Visibility depends on having a proposal, not on price being non-null, and the period
        // label always matches the price label.
        binding.priceText.isVisible = ta.selectedProposal != null
        binding.periodText.isVisible = binding.priceText.isVisible
    }

    private fun bindLocation(ta: FoundHotel): RoundedCornersTextView {
        val distanceMetersValue = ta.distanceToCenter
        val distanceFromCenterText = when {
            // 2500 m becomes 2.5 km through DistanceFormatter, while 999 m stays in metres as a
            // plain integer string.
            distanceMetersValue >= 1000 -> {
                val distanceKmValue = distanceMetersValue.toDouble() / 1000
                val formattedValue = DistanceFormatter.formatDistance(distanceKmValue)
                getString(
                    R.string.ta_hotels_search_results_distance_from_center_km,
                    formattedValue
                )
            }
            else -> getString(
                R.string.ta_hotels_search_results_distance_from_center_m,
                distanceMetersValue.toString()
            )
        }
        val layerColor = requireContext().getColorFromAttr(R.attr.ta_l0)

        // Only the first three badges are styled and later ones are ignored; Color.parseColor
        // throws if a badge color string cannot be parsed.
        ta.hotelBadges.forEachIndexed { index, badge ->
            when (index) {
                0 -> binding.badgeOne.styleBadge(
                    badge.label,
                    R.attr.ta_onPrimary,
                    Color.parseColor(badge.color)
                )

                1 -> binding.badgeTwo.styleBadge(
                    badge.label,
                    R.attr.ta_onPrimary,
                    Color.parseColor(badge.color)
                )

                2 -> binding.badgeThree.styleBadge(
                    badge.label,
                    R.attr.ta_onPrimary,
                    Color.parseColor(badge.color)
                )
            }
        }
        // Each badge view is shown only when the list is long enough to have styled it, so two
        // badges hide badgeThree.
        binding.badgeOne.isVisible = ta.hotelBadges.size >= 1
        binding.badgeTwo.isVisible = ta.hotelBadges.size >= 2
        binding.badgeThree.isVisible = ta.hotelBadges.size >= 3

        binding.distanceText.styleBadge(distanceFromCenterText, R.attr.ta_homeScreenText, layerColor)

        // The district badge is styled only when a district exists and is hidden otherwise; the
        // district view is returned.
        return binding.districtText.apply {
            ta.district?.let { locationText ->
                styleBadge(locationText, R.attr.ta_homeScreenText, layerColor)
            }

            isVisible = ta.district != null
        }
    }

}
