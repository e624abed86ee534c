/*
 * Shows a two-button yes/no dialog whose title, optional message and button labels come from
 * string resources that newInstance stores in the fragment arguments. Once the view exists,
 * onViewCreated calls bindContent, which reads those arguments, fills the layout and wires up the
 * buttons. Every answer goes out through setFragmentResult under the shared REQUEST_KEY, together
 * with the caller's tag so that a listener can tell instances apart. The positive button sends
 * true, and the negative button or a cancel sends false.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.DialogBinding as TaDialogConfirmationBinding
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class ConfirmationDialogFragment : BaseDialogFragment(R.layout.ta_dialog_confirmation) {

    private val binding by viewBinding(TaDialogConfirmationBinding::bind)

    private fun bindContent() {
        requireArguments().apply {
            // Inside apply the receiver is the Bundle, so lookups by key read the arguments, while
            // a getString call with an Int argument resolves to the fragment's resource lookup.
            val titleRes = getInt(TITLE_KEY)
            val messageRes = getInt(MESSAGE_KEY)
            val positiveButtonRes = getInt(POSITIVE_BUTTON_KEY)
            val negativeButtonRes = getInt(NEGATIVE_BUTTON_KEY)
            val withSurfaceTint = getBoolean(SURFACE_TINT_KEY)

            binding.dialogTitle.text = getString(titleRes)
            // An omitted message is stored as null, and getInt reads that back as 0, so the check
            // gives an empty string; for example, messageRes = null gives 0, which gives "".
            val message = if (messageRes > 0) getString(messageRes) else ""
            binding.dialogMessage.text = message
            // Hides the message view so that an empty message leaves no gap in the layout.
            binding.dialogMessage.isGone = message.isBlank()
            binding.positiveButton.text = getString(positiveButtonRes)
            // When requested, the positive button's background tint is replaced with the colour
            // resolved from the ta_surfaceTint theme attribute; otherwise the layout's own tint
            // stays.
            if (withSurfaceTint) {
                binding.positiveButton
                    .backgroundTintList = requireContext()
                    .getColorFromAttr(R.attr.ta_surfaceTint)
                    .let { ColorStateList.valueOf(it) }
            }
            binding.negativeButton.text = getString(negativeButtonRes)

            binding.positiveButton.setOnClickListener {
                // Here getString(DIALOG_TAG) reads the caller's tag from the arguments, and it is
                // null when newInstance got no tag.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to true, DIALOG_TAG to getString(DIALOG_TAG))
                )
                dismiss()
            }
            binding.negativeButton.setOnClickListener {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to false, DIALOG_TAG to getString(DIALOG_TAG))
                )
                dismiss()
            }
        }
    }

    /**
     * A back press or an outside touch reports false, so cancelling reaches the listener the same
     * way as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(RESULT_KEY to false, DIALOG_TAG to requireArguments().getString(DIALOG_TAG))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    companion object {

        const val REQUEST_KEY = "confirmation_dialog_request_key"
        const val RESULT_KEY = "confirmation_dialog_result_key"

        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val POSITIVE_BUTTON_KEY = "positive_button"
        private const val NEGATIVE_BUTTON_KEY = "negative_button"
        private const val SURFACE_TINT_KEY = "surface_tint"

        internal const val DIALOG_TAG = "ConfirmationDialogFragment"

        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int? = null,
            @StringRes positiveButtonTextRes: Int,
            @StringRes negativeButtonTextRes: Int,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ) = ConfirmationDialogFragment().apply {
            arguments = bundleOf(
                TITLE_KEY to titleRes,
                MESSAGE_KEY to messageRes,
                POSITIVE_BUTTON_KEY to positiveButtonTextRes,
                NEGATIVE_BUTTON_KEY to negativeButtonTextRes,
                SURFACE_TINT_KEY to withSurfaceTint,
                DIALOG_TAG to dialogTag
            )
        }
    }
}
