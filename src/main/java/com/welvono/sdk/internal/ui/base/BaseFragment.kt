/*
 * Provides a base screen fragment that applies the SDK theme to the host context, runs an
 * injection hook, and sets system bar looks and the host's bottom bar from per-screen flags. The
 * work follows the lifecycle. The theme is applied on attach, injection on create, the bottom bar
 * toggle after the view is created, bar appearance on every start, and the keyboard is hidden on
 * pause.
 */
package com.welvono.sdk.internal.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.BottomBarVisibilityHandler
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.hideSoftKeyboard
import com.welvono.sdk.internal.ui.utils.isNightMode

/**
 * Base Fragment
 */
abstract class BaseFragment : Fragment {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    protected open val viewModel: BaseViewModel<*, *, *>? = null
    open val withBottomBar: Boolean = true
    open val withLightStatusBar: Boolean = true
    open val withLightNavBar: Boolean = true

    open fun inject() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With force set to false, attributes the theme already defines are kept, and only missing
        // ones are taken from TaTheme.
        context.theme.applyStyle(R.style.TaTheme, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().hideSoftKeyboard(requireView())
    }

    override fun onStart() {
        super.onStart()
        // Light bars are used only when the flag is set and night mode is off; in night mode
        // isLight is always false.
        DeviceInfoUtils.setNavigationBarLight(requireActivity(), isLight = withLightNavBar && !isNightMode())
        DeviceInfoUtils.setStatusBarLight(requireActivity(), isLight = withLightStatusBar && !isNightMode())
    }

    /**
     * The cast is nullable, so a host activity that is not a BottomBarVisibilityHandler keeps its
     * bottom bar as it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? BottomBarVisibilityHandler)?.toggleBottomBar(isBottomBarVisible = withBottomBar)
    }
}
