/*
 * Provides a base bottom sheet dialog that opens fully expanded, can fill the screen height, and
 * draws a themed surface with rounded top corners over a transparent container. Dependencies are
 * set up through inject() during onCreate. onCreateDialog sets the soft-input mode and adds a show
 * listener that sizes the sheet and expands it. onViewCreated applies draggability and the
 * backgrounds. The sheet view and its behavior are looked up lazily from the dialog, so they can
 * only be used once the dialog exists. System bars are hidden when a drag starts and again on
 * pause.
 */
package com.welvono.sdk.internal.ui.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.screenHeight
import kotlin.LazyThreadSafetyMode

/**
 * Base BottomSheetDialogFragment
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null by default, and subclasses override it to supply their own view model.
     */
    protected open val viewModel: BaseViewModel<*, *, *>? = null
    /**
     * When true, the show listener sets the sheet's layout height to the screen height; when
     * false, the layout's own height is kept.
     */
    open val fullScreen: Boolean = true
    /**
     * Read once in onViewCreated and copied onto the behavior, so changing it afterwards does not
     * affect the sheet.
     */
    open var isDraggable: Boolean = true

    /**
     * The lazy is unsynchronized, so it must only be touched from the main thread; requireDialog
     * throws if this is first read before onCreateDialog has created the dialog.
     */
    private val bottomSheetInternal by lazy(LazyThreadSafetyMode.NONE) {
        requireDialog().findViewById<View>(com.welvono.sdk.R.id.design_bottom_sheet)
    }

    /**
     * Reading this also resolves the container lookup above.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from<View>(bottomSheetInternal)
    }

    /**
     * No-op by default; it runs right after super.onCreate, before any view exists.
     */
    open fun inject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // On API 28 and lower the keyboard is always shown; on newer versions the window pans so
        // the focused field stays visible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        dialog.setOnShowListener {
            val height = requireContext().screenHeight

            if (fullScreen) {
                // For example, on a screen 2400 px tall the sheet container becomes 2400 px tall.
                bottomSheetInternal.layoutParams.height = height
            }

            // The container is cleared so that only the rounded drawable set on the content view
            // in onViewCreated is visible.
            bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)

            val bottomSheetBehaviorInternal = bottomSheetBehavior

            dialog.window?.let {
                it.navigationBarColor = requireActivity().getColorFromAttr(R.attr.ta_elevationSurface2)
            }

            // Peek height equals the screen height, so even the collapsed state is as tall as the
            // screen, and the sheet is then forced fully open.
            bottomSheetBehaviorInternal.peekHeight = height
            bottomSheetBehaviorInternal.state = BottomSheetBehavior.STATE_EXPANDED

            bottomSheetBehaviorInternal.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Only the dragging state is handled; every other state change is ignored.
                        BottomSheetBehavior.STATE_DRAGGING -> WindowInsetsControllerCompat(
                            requireActivity().window,
                            requireView()
                        ).hide(WindowInsetsCompat.Type.systemBars())
                    }
                }
            })
        }

        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Focus is cleared before the bars are hidden, so no field keeps focus while the sheet is
        // paused.
        requireActivity().currentFocus?.clearFocus()
        WindowInsetsControllerCompat(requireActivity().window, requireView())
            .hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateDialog has already run by this point, so the lazy lookup finds the dialog.
        bottomSheetBehavior.isDraggable = isDraggable
        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Only the top corners are rounded, and the bottom corners stay square against the screen
        // edge.
        view.background = getRoundRectDrawable(
            topStart = CornerRadii.Sharp0Default12Round32.cornerRadius,
            topEnd = CornerRadii.Sharp0Default12Round32.cornerRadius,
            color = requireContext().getColorFromAttr(
                attrColor = R.attr.ta_elevationSurface2,
            ),
        )
    }
}
