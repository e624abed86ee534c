/*
 * Shows a non-fullscreen bottom sheet whose image, title, subtitle and up to five optional warning
 * sections all come from navigation arguments. When the view is created, a fragment result
 * listener is registered first, then every view is filled in. A non-empty subtitle text shows its
 * section, an empty one hides it, and a boolean argument shows or hides the closing paragraph.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.IconSet
import app.ui.binding.BottomSheetBinding
import androidx.navigation.fragment.NavHostFragment
internal class BigInfoFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen: Boolean = false

    private val navArgs: BigInfoFragmentArgs by navArgs()
    private val args get() = navArgs
    /**
     * The binding is tied to the view inflated in onCreateView, so it must only be read after
     * onViewCreated and before the view is destroyed.
     */
    private val binding by viewBinding(BottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.ta_fragment_big_info, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListener()
        bindViews()
    }

    // Closes this sheet once a seller request result is delivered.
    private fun registerResultListener() {
        // The listener fires only for results posted under this exact key, and the result bundle
        // is ignored.
        setFragmentResultListener("ticket_fragment_seller_request_key") { _, _ ->
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    private fun bindViews() {
        // The local copy resolves the binding delegate once for all the assignments below.
        val binding = binding
        setIconImages()
        binding.image.setImageResource(args.img)
        binding.title.text = args.title
        binding.subtitle.text = args.subtitle

        // Each section is decided on its own, so subtitle1 "" with subtitle2 "x" gives section1
        // GONE and section2 VISIBLE, and GONE leaves no empty gap.
        if (args.subtitle1.isNotEmpty()) {
            binding.section1.visibility = View.VISIBLE
            binding.subtitle1.text = args.subtitle1
        } else {
            binding.section1.visibility = View.GONE
        }

        if (args.subtitle2.isNotEmpty()) {
            binding.section2.visibility = View.VISIBLE
            binding.subtitle2.text = args.subtitle2
        } else {
            binding.section2.visibility = View.GONE
        }

        if (args.subtitle3.isNotEmpty()) {
            binding.section3.visibility = View.VISIBLE
            binding.subtitle3.text = args.subtitle3
        } else {
            binding.section3.visibility = View.GONE
        }

        if (args.subtitle4.isNotEmpty()) {
            binding.section4.visibility = View.VISIBLE
            binding.subtitle4.text = args.subtitle4
        } else {
            binding.section4.visibility = View.GONE
        }

        if (args.subtitle5.isNotEmpty()) {
            binding.section5.visibility = View.VISIBLE
            binding.subtitle5.text = args.subtitle5
        } else {
            binding.section5.visibility = View.GONE
        }

        // This paragraph's content is set in the layout, not here, so this line only shows or
        // hides it.
        binding.lastParagraph.visibility =
            if (args.withLastParagraph) View.VISIBLE else View.GONE
    }

    private fun setIconImages() {
        val binding = binding
        // All five icons get the same warning resource, even in sections that end up hidden.
        val resId = IconSet.WarningSquare.iconResId

        binding.icon1.setImageResource(resId)
        binding.icon2.setImageResource(resId)
        binding.icon3.setImageResource(resId)
        binding.icon4.setImageResource(resId)
        binding.icon5.setImageResource(resId)
    }
}
