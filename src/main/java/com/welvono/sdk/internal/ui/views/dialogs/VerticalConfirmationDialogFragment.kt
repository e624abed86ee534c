/*
 * Shows a confirmation dialog with vertically stacked buttons. It is built through newInstance,
 * which packs string resource ids, a tint flag and an optional caller tag into the arguments. Once
 * the view exists, bindViews reads those arguments back into the views. A positive click posts a
 * fragment result under REQUEST_KEY that carries true and the caller tag, then dismisses. A
 * negative click dismisses without posting any result.
 */
package com.welvono.sdk.internal.ui.views.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseDialogFragment
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.ui.binding.DialogBinding as TaDialogConfirmationVerticalBinding

/**
 * Общий класс для показа диалога с подтверждением пользователем некоторого действия.
 * В этом варианте кнопки располагаются вертикально.
 */
class VerticalConfirmationDialogFragment : BaseDialogFragment(R.layout.ta_dialog_confirmation_vertical) {

    /**
     * The factory binds to the fragment's existing view, so the binding is only readable after the
     * view is created, which is why binding happens in onViewCreated.
     */
    private val binding by viewBinding(BindingFactory())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() = with(binding) {
        // requireArguments throws if no arguments were set; a missing int key reads as 0, and
        // getString(0) then finds no resource.
        val args = requireArguments()

        dialogTitle.text = getString(args.getInt(TITLE_KEY))
        dialogMessage.text = getString(args.getInt(MESSAGE_KEY))
        positiveButton.text = getString(args.getInt(POSITIVE_BUTTON_KEY))
        // The tint is only overridden when requested; otherwise the button keeps its background
        // tint from the layout.
        if (args.getBoolean(SURFACE_TINT_KEY)) {
            positiveButton.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColorFromAttr(R.attr.ta_surfaceTint))
        }
        negativeButton.text = getString(args.getInt(NEGATIVE_BUTTON_KEY))

        positiveButton.setOnClickListener { onPositiveClick(args) }
        negativeButton.setOnClickListener { onNegativeClick() }
    }

    private fun onPositiveClick(args: Bundle) {
        // Every instance shares REQUEST_KEY, so listeners tell dialogs apart by the tag value,
        // which is null when no dialogTag was given.
        setFragmentResult(REQUEST_KEY, bundleOf(
            RESULT_KEY to true,
            TAG to args.getString(TAG)
        ))
        dismiss()
    }

    private fun onNegativeClick() {
        dismiss()
    }

    companion object {

        /**
         * TAG is also the bundle key that carries the caller's tag, in both the arguments and the
         * result.
         */
        const val TAG = "VerticalConfirmationDialogFragment"
        const val REQUEST_KEY = "vertical_confirmation_dialog_request_key"
        const val RESULT_KEY = "vertical_confirmation_dialog_result_key"

        /**
         * The ids must name string resources; they are resolved only when the view is bound, not
         * here.
         */
        fun newInstance(
            titleRes: Int,
            messageRes: Int,
            positiveButtonTextRes: Int,
            negativeButtonTextRes: Int,
            withSurfaceTint: Boolean = false,
            dialogTag: String? = null
        ): VerticalConfirmationDialogFragment {
            return VerticalConfirmationDialogFragment().apply {
                arguments = bundleOf(
                    TITLE_KEY to titleRes,
                    MESSAGE_KEY to messageRes,
                    POSITIVE_BUTTON_KEY to positiveButtonTextRes,
                    NEGATIVE_BUTTON_KEY to negativeButtonTextRes,
                    SURFACE_TINT_KEY to withSurfaceTint,
                    TAG to dialogTag
                )
            }
        }

        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val POSITIVE_BUTTON_KEY = "positive_button"
        private const val NEGATIVE_BUTTON_KEY = "negative_button"
        private const val SURFACE_TINT_KEY = "surface_tint"
    }

    private class BindingFactory : (Fragment) -> TaDialogConfirmationVerticalBinding {

        override fun invoke(dialogFragment: Fragment): TaDialogConfirmationVerticalBinding {
            return TaDialogConfirmationVerticalBinding.bind(dialogFragment.requireView())
        }
    }
}
