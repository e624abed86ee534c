/*
 * Shows a single-button notice built from three string resources, and lets the caller choose
 * whether a back press and outside touches may close it. newInstance stores everything in the
 * arguments. onCreateDialog applies the two cancel flags before the view exists, and onViewCreated
 * then runs bindContent to fill in the texts and the button. Pressing the button publishes true
 * under REQUEST_KEY with the caller's tag and dismisses the dialog. This class does not override
 * onCancel, so closing the dialog any other way publishes nothing from here.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.DialogCardBinding as TaDialogInformationBinding
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class InformationDialogFragment : BaseDialogFragment(R.layout.ta_dialog_information) {

    private val binding by viewBinding(TaDialogInformationBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requireArguments().let {
                // The cancelable flag is set on the fragment, which applies it to the Dialog; inside
                // apply the receiver is the Dialog, so the second call is Dialog.setCanceledOnTouchOutside.
                // newInstance defaults both flags to false.
                this@InformationDialogFragment.isCancelable = it.getBoolean(CANCELABLE_KEY)
                setCanceledOnTouchOutside(it.getBoolean(CANCELABLE_ON_TOUCH_OUTSIDE_KEY))
            }
        }
    }

    /**
     * The binding can only be used once the view exists, so content is bound here rather than in
     * onCreateDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        // With the Bundle as receiver, getString calls with Int arguments resolve to the
        // fragment's resource lookup, and getString(DIALOG_TAG) reads the caller's tag, which may
        // be null.
        requireArguments().apply {
            val titleRes = getInt(TITLE_KEY)
            val messageRes = getInt(MESSAGE_KEY)
            val buttonTextRes = getInt(BUTTON_KEY)
            val withSurfaceTint = getBoolean(SURFACE_TINT_KEY)

            binding.dialogTitle.text = getString(titleRes)
            // The message is required here, and nothing in this method hides its view.
            binding.dialogMessage.text = getString(messageRes)
            binding.dialogButton.text = getString(buttonTextRes)
            if (withSurfaceTint) {
                binding.dialogButton
                    .backgroundTintList = requireContext()
                    .getColorFromAttr(R.attr.ta_surfaceTint)
                    .let { ColorStateList.valueOf(it) }
            }

            binding.dialogButton.setOnClickListener {
                // The result is true because the single button is the only choice that reports
                // anything.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to true, DIALOG_TAG to getString(DIALOG_TAG))
                )
                dismiss()
            }
        }
    }

    companion object {

        const val REQUEST_KEY = "information_dialog_request_key"
        const val RESULT_KEY = "information_dialog_result_key"

        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val BUTTON_KEY = "button"
        private const val CANCELABLE_KEY = "cancelable"
        private const val CANCELABLE_ON_TOUCH_OUTSIDE_KEY = "cancelable_on_touch_outside"
        private const val SURFACE_TINT_KEY = "surface_tint"

        internal const val DIALOG_TAG = "InformationDialogFragment"

        /**
         * Both cancel flags default to false, so by default the button is the only way for the
         * user to close the dialog.
         */
        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes messageRes: Int,
            @StringRes buttonTextRes: Int,
            setCancelable: Boolean = false,
            setCanceledOnTouchOutside: Boolean = false,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ) = InformationDialogFragment().apply {
            arguments = bundleOf(
                TITLE_KEY to titleRes,
                MESSAGE_KEY to messageRes,
                BUTTON_KEY to buttonTextRes,
                CANCELABLE_KEY to setCancelable,
                CANCELABLE_ON_TOUCH_OUTSIDE_KEY to setCanceledOnTouchOutside,
                SURFACE_TINT_KEY to withSurfaceTint,
                DIALOG_TAG to dialogTag
            )
        }
    }
}
