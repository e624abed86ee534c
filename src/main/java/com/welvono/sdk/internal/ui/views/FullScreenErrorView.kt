package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ErrorStateBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.network.utils.RequestError.NoConnectionError
import app.listitems.ErrorLoadingItem

internal class FullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Binds eagerly in the layout editor and lazily at runtime.
    private val binding: ErrorStateBinding by viewBinding(ErrorStateBinding::bind)

    init {
        // Inflation must happen before binding is first read, because the lazy binding resolves
        // the views on first access.
        inflate(context, R.layout.ta_view_fullscreen_error, this)

        setBackgroundColor(context.getColorFromAttr(R.attr.ta_surfaceBackground))
    }

    // The image as inflated from the layout, read after inflation above.
    private val defaultImage: Drawable? = binding.image.drawable

    fun showItem(item: ErrorLoadingItem) {
        showError(item.throwable)
    }

    /**
     * This takes a resolved color value, not a resource ID.
     */
    fun setBgColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setRetryCallback(callback: () -> Unit) {
        // Each call replaces the previous retry callback.
        binding.retryBtn.setOnClickListener { callback() }
    }

    fun showError(throwable: Throwable) {
        with(binding) {
            // A NoConnectionError sets its own image and texts. Any other throwable sets the
            // title and subtitle and restores the image as inflated from the layout.
            when (throwable) {
                is NoConnectionError -> {
                    image.setImageResource(R.drawable.ta_img_zero_data_no_internet)
                    title.text = context.getString(R.string.ta_zero_data_no_internet_title)
                    subtitle.text = context.getString(R.string.ta_zero_data_no_internet_subtitle)
                }

                else -> {
                    image.setImageDrawable(defaultImage)
                    title.text = context.getString(R.string.ta_zero_data_error_title)
                    subtitle.text = context.getString(R.string.ta_zero_data_error_subtitle)
                }
            }
        }
    }
}
