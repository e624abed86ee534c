/*
 * Provides a base dialog that fades in and out, has no title bar, and draws its window as a
 * rounded, themed surface of fixed width. The fade transitions are set in onCreate. The title
 * feature is removed in onCreateDialog, before the window gets content. The window background and
 * size are set in onViewCreated, once the dialog and view both exist. On pause, focus is cleared
 * and the system bars are hidden, as in the bottom sheet base.
 */
package com.welvono.sdk.internal.ui.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.transition.Fade
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Base DialogFragment
 */
abstract class BaseDialogFragment : DialogFragment {
    constructor() : super()
    /**
     * Passing a layout id lets the fragment inflate that layout as the dialog's content.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Fade()
        exitTransition = Fade()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window feature must be requested before content is added to the window, which is why
        // it is done here and not in onViewCreated.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onPause() {
        super.onPause()
        requireActivity().currentFocus?.clearFocus()
        WindowInsetsControllerCompat(requireActivity().window, requireView())
            .hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().window?.apply {

            // All four corners use the same radius, converted through getDp.
            val shapeModel = ShapeAppearanceModel.builder()
                .setAllCorners(
                    CornerFamily.ROUNDED,
                    getDp(CornerRadii.Sharp2Default12Round32.cornerRadius)
                ).build()

            val shapeDrawable = MaterialShapeDrawable(shapeModel)

            // Apply any other drawable settings specific to the window.
            // Set opaque background color:
            shapeDrawable.fillColor = ColorStateList.valueOf(
                requireContext().getColorFromAttr(
                    attrColor = R.attr.ta_elevationSurface2,
                )
            )

            // Apply the created drawable to our window.
            setBackgroundDrawable(shapeDrawable)
            // The width is 312 converted through getDp and truncated to Int, and the height wraps
            // the content.
            setLayout(
                getDp(312).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
