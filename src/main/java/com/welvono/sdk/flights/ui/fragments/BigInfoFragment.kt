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
import androidx.navigation.Navigation
/**
 * Bottom sheet built entirely from navigation arguments: an image, title, subtitle, up to five
 * optional warning rows and an optional last paragraph.
 */
internal class BigInfoFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen: Boolean = false

    private val navArgs: BigInfoFragmentArgs by navArgs()
    private val args get() = navArgs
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
        // The key must match the one the sender passes to setFragmentResult, or the sheet stays
        // open. This runs on every view creation and replaces any earlier listener for the same
        // key.
        setFragmentResultListener("ticket_fragment_seller_request_key") { _, _ ->
            Navigation.findNavController(this).navigateUp()
        }
    }

    private fun bindViews() {
        // The local copy reads the delegated property once instead of on each access.
        val binding = binding
        setIconImages()
        binding.image.setImageResource(args.imageId)
        binding.title.text = args.titleValue
        binding.subtitle.text = args.subtitleValue

        // Visibility is set both ways, so no row relies on the layout default. An empty string
        // hides the whole row, icon included.
        if (args.subtitle1Value.isNotEmpty()) {
            binding.layout1.visibility = View.VISIBLE
            binding.subtitle1.text = args.subtitle1Value
        } else {
            binding.layout1.visibility = View.GONE
        }

        if (args.subtitle2Value.isNotEmpty()) {
            binding.layout2.visibility = View.VISIBLE
            binding.subtitle2.text = args.subtitle2Value
        } else {
            binding.layout2.visibility = View.GONE
        }

        if (args.subtitle3Value.isNotEmpty()) {
            binding.layout3.visibility = View.VISIBLE
            binding.subtitle3.text = args.subtitle3Value
        } else {
            binding.layout3.visibility = View.GONE
        }

        if (args.subtitle4Value.isNotEmpty()) {
            binding.layout4.visibility = View.VISIBLE
            binding.subtitle4.text = args.subtitle4Value
        } else {
            binding.layout4.visibility = View.GONE
        }

        if (args.subtitle5Value.isNotEmpty()) {
            binding.layout5.visibility = View.VISIBLE
            binding.subtitle5.text = args.subtitle5Value
        } else {
            binding.layout5.visibility = View.GONE
        }

        binding.lastParagraph.visibility =
            if (args.withLastParagraphValue) View.VISIBLE else View.GONE
    }

    /**
     * Every row gets the same warning icon, even rows that end up hidden.
     */
    private fun setIconImages() {
        val binding = binding
        val resId = IconSet.WarningSquare.iconResId

        binding.icon1.setImageResource(resId)
        binding.icon2.setImageResource(resId)
        binding.icon3.setImageResource(resId)
        binding.icon4.setImageResource(resId)
        binding.icon5.setImageResource(resId)
    }
}
