/*
 * Shows the same two-button confirmation layout, but the title and message are given as ready-made
 * strings while the button labels stay string resources. newInstance packs everything into the
 * arguments, and onViewCreated then runs bindContent to fill the views and attach the click
 * handlers. Each answer goes out through setFragmentResult under this class's own REQUEST_KEY,
 * which differs from the resource-based dialog's key, so listeners of one dialog type do not
 * receive the other's results. The result bundle holds true or false plus the caller's tag.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.DialogBinding as TaDialogConfirmationBinding
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class ConfirmationStringsDialogFragment : BaseDialogFragment(R.layout.ta_dialog_confirmation) {

    private val binding by viewBinding(TaDialogConfirmationBinding::bind)

    private fun bindContent() {
        requireArguments().apply {
            // Lookups by key read the stored strings from the arguments, while the getString calls
            // below with Int arguments resolve to resource lookups instead.
            val title = getString(TITLE_KEY)
            val message = getString(MESSAGE_KEY)
            val positiveButtonRes = getInt(POSITIVE_BUTTON_KEY)
            val negativeButtonRes = getInt(NEGATIVE_BUTTON_KEY)
            val withSurfaceTint = getBoolean(SURFACE_TINT_KEY)

            binding.dialogTitle.text = title
            // The text is shown as given, and nothing here hides the message view when the string
            // is blank.
            binding.dialogMessage.text = message
            binding.positiveButton.text = getString(positiveButtonRes)
            if (withSurfaceTint) {
                binding.positiveButton
                    .backgroundTintList = requireContext()
                    .getColorFromAttr(R.attr.ta_surfaceTint)
                    .let { ColorStateList.valueOf(it) }
            }
            binding.negativeButton.text = getString(negativeButtonRes)

            binding.positiveButton.setOnClickListener {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to true, DIALOG_TAG to getString(DIALOG_TAG))
                )
                // Dismissing after the result is set closes the dialog without going through
                // onCancel, so one click gives one result.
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
     * A cancel, by back press or by a touch outside, reports false just as the negative button
     * does.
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

        const val REQUEST_KEY = "confirmation_strings_dialog_request_key"
        const val RESULT_KEY = "confirmation_strings_dialog_result_key"

        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val POSITIVE_BUTTON_KEY = "positive_button"
        private const val NEGATIVE_BUTTON_KEY = "negative_button"
        private const val SURFACE_TINT_KEY = "surface_tint"

        /**
         * This is the key under which the caller's tag travels in both the argument and result
         * bundles; its value is not the tag itself.
         */
        internal const val DIALOG_TAG = "ConfirmationStringsDialog"

        fun newInstance(
            title: String,
            message: String,
            @StringRes positiveButtonTextRes: Int,
            @StringRes negativeButtonTextRes: Int,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ) = ConfirmationStringsDialogFragment().apply {
            arguments = bundleOf(
                TITLE_KEY to title,
                MESSAGE_KEY to message,
                POSITIVE_BUTTON_KEY to positiveButtonTextRes,
                NEGATIVE_BUTTON_KEY to negativeButtonTextRes,
                SURFACE_TINT_KEY to withSurfaceTint,
                DIALOG_TAG to dialogTag
            )
        }
    }
}
