/*
 * Stateless UI helpers. They convert dp and sp to pixels with the system display density and read
 * colors and drawables from theme attributes. They build rounded Material shape backgrounds, map
 * property and flight types to string resources, color part of a text, show and hide the keyboard,
 * toggle visibility, and check connectivity and night mode. Several build on one another: the
 * shape builders call Float.dp, the keyboard helpers go through imm, and the fragment forms
 * delegate to the context forms through requireContext.
 */
package com.welvono.sdk.internal.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputEditText
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.logger.Logger
import java.util.regex.Pattern

/**
 * Uppercases only the first character and leaves the rest as is, so "hELLO" gives "HELLO". An
 * empty string is returned unchanged, which avoids indexing past its end.
 */
internal fun String.capitalize() : String {
    return if (isNotEmpty()) this[0].uppercaseChar() + this.substring(1) else this
}

/**
 * Runs the action once, on the first global layout after registration, when the view has measured
 * sizes. The listener removes itself before calling the action, so later layouts don't run it
 * again.
 */
internal fun View.doOnGlobalLayout(action: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(this@doOnGlobalLayout)
        }
    })
}

/**
 * With resolveRefs true, a reference to a color resource is followed, so data holds the final
 * color integer rather than a resource id.
 */
internal fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Uses the system display density, not the context's, so at density 2.0, 8.dp gives 16f.
 */
internal val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * Unlike getColorFromAttr, this reads resourceId and loads that drawable. It throws
 * IllegalArgumentException when ContextCompat returns null for the id.
 */
internal fun Context.getDrawableFromAttrs(
        @AttrRes attrDrawable: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Drawable {
    theme.resolveAttribute(attrDrawable, typedValue, resolveRefs)
    return ContextCompat.getDrawable(this, typedValue.resourceId)
        ?: throw IllegalArgumentException("Cannot load drawable ${typedValue.resourceId}")
}

/**
 * Looked up anew on each access, and the cast throws if the service is absent.
 */
internal val Activity.imm: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Plural string resource for each property type. OTHER maps to 0, which is not a loadable resource
 * id, so callers must check for it before loading text.
 */
internal val PropertyType.pluralTextRes: Int
    get() = when (this) {
        PropertyType.GUEST -> R.string.ta_guests
        PropertyType.HOTEL -> R.string.ta_hotels
        PropertyType.HOSTEL -> R.string.ta_hostels
        PropertyType.APARTMENT -> R.string.ta_apartments
        PropertyType.VILLA -> R.string.ta_villas
        PropertyType.APARTHOTEL -> R.string.ta_aparthotels
        PropertyType.MOTEL -> R.string.ta_motels
        PropertyType.RESORT -> R.string.ta_resorts
        PropertyType.LODGE -> R.string.ta_lodges
        PropertyType.BB -> R.string.ta_bbs
        PropertyType.OTHER -> 0
    }

/**
 * Radii are given in dp and converted with Float.dp, so topStart = 8f at density 3.0 becomes a 24
 * px radius. Start and end are set as left and right corners, without mirroring for layout
 * direction.
 */
internal fun getRoundRectDrawable(
        topStart: Float = 0f,
        topEnd: Float = 0f,
        bottomStart: Float = 0f,
        bottomEnd: Float = 0f,
        @ColorInt color: Int
): Drawable {
    val shape = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topStart.dp)
        .setTopRightCorner(CornerFamily.ROUNDED, topEnd.dp)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomStart.dp)
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomEnd.dp)
        .build()

    return MaterialShapeDrawable(shape).apply {
        fillColor = ColorStateList.valueOf(color)
    }
}

/**
 * Read from the context's resources, whereas dp and sp use the system resources.
 */
internal val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

internal val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * Float form of dp, used by the shape builders for corner radii.
 */
internal val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * scaledDensity includes the user's font scale, so 14.sp at density 2.0 and font scale 1.5 gives
 * 42f.
 */
internal val Int.sp: Float
    get() = this * Resources.getSystem().displayMetrics.scaledDensity

/**
 * Call forms of [dp] and [sp]: getDp(48) and 48.getDp() give the same pixels.
 */
internal fun getDp(value: Number): Float = value.toFloat() * Resources.getSystem().displayMetrics.density

/**
 * Renamed for the JVM because this extension and the top-level getDp(Number) would otherwise
 * compile to the same static method signature.
 */
@JvmName("numberToDp")
internal fun Number.getDp(): Float = getDp(this)

internal fun Number.getSp(): Float = toFloat() * Resources.getSystem().displayMetrics.scaledDensity

/**
 * Corners are handled as in getRoundRectDrawable, plus an outline. The default width 1.dp is
 * already in pixels and is applied without further conversion. The fill defaults to transparent,
 * so only the stroke shows.
 */
internal fun getStrokeRoundRectDrawable(
        topStart: Float = 0f,
        topEnd: Float = 0f,
        bottomStart: Float = 0f,
        bottomEnd: Float = 0f,
        @ColorInt color: Int,
        @ColorInt backgroundColor: Int = Color.TRANSPARENT,
        width: Float = 1.dp
): Drawable {
    val shape = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topStart.dp)
        .setTopRightCorner(CornerFamily.ROUNDED, topEnd.dp)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomStart.dp)
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomEnd.dp)
        .build()
    return MaterialShapeDrawable(shape).apply {
        fillColor = ColorStateList.valueOf(backgroundColor)
        strokeColor = ColorStateList.valueOf(color)
        strokeWidth = width
    }
}

/**
 * The when is exhaustive, so a new FlightType value won't compile until it is mapped here.
 */
internal val FlightType.text: Int
    get() = when (this) {
        FlightType.ECONOMY -> R.string.ta_economy
        FlightType.BUSINESS -> R.string.ta_business
    }

/**
 * Colors everything after the first comma. With "Paris, France" the span starts at index 6 and
 * covers " France", leading space included. Null, empty or comma-free text is set uncolored.
 */
internal fun TextInputEditText.setPartColoredText(text: String?, color: Int) {
    if (text.isNullOrEmpty() || !text.contains(',')) {
        setText(text)
        return
    }
    val coloredText = SpannableString(text)
    coloredText.setSpan(
            ForegroundColorSpan(color),
            coloredText.indexOf(',') + 1,
            coloredText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(coloredText)
}

/**
 * Singular counterpart of pluralTextRes, except that OTHER gives null here instead of 0.
 */
internal val PropertyType.textRes: Int?
    get() = when (this) {
        PropertyType.GUEST -> R.string.ta_guest
        PropertyType.HOTEL -> R.string.ta_hotel
        PropertyType.HOSTEL -> R.string.ta_hostel
        PropertyType.APARTMENT -> R.string.ta_apartment
        PropertyType.VILLA -> R.string.ta_villa
        PropertyType.APARTHOTEL -> R.string.ta_aparthotel
        PropertyType.MOTEL -> R.string.ta_motel
        PropertyType.RESORT -> R.string.ta_resort
        PropertyType.LODGE -> R.string.ta_lodge
        PropertyType.BB -> R.string.ta_bb
        PropertyType.OTHER -> null
    }

/**
 * Flag 0 hides the keyboard unconditionally. The view only supplies the window token.
 */
internal fun Activity.hideSoftKeyboard(view: View) {
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The whole string must be one or more ASCII letters, digits, dots or spaces. So "St. Ives 2"
 * passes, "Zürich" and "a-b" fail, and an empty string fails because of the +.
 */
internal fun String.isEnglish(): Boolean {
    val filter = "^[A-Za-z0-9. ]+\$"
    val p = Pattern.compile(filter)
    return p.matcher(this).matches()
}

/**
 * Kotlin's infix and binds tighter than ==, so the night bits are masked out first and then
 * compared. requireContext throws when the fragment is detached.
 */
internal fun Fragment.isNightMode(): Boolean =
    requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Returns true only when the active network has a cellular, Wi-Fi or Ethernet transport, checked
 * in that order and with the first match logged. The returns inside let and apply leave isOnline
 * itself because both are inline. A missing service, no active network, null capabilities or only
 * other transports all fall through to false.
 */
@SuppressLint("MissingPermission")
internal fun Context.isOnline(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { cm ->
        cm.getNetworkCapabilities(cm.activeNetwork)?.apply {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Logger.d("Has NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Logger.d("Has NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Logger.d("Has NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        }
    }
    Logger.e("Hasn't active network")
    return false
}

internal fun Fragment.setChildFragmentResultListener(
    requestKey: String,
    listener: (key: String, bundle: Bundle) -> Unit
) {
    // Registered on the child manager, so it receives results that child fragments set under this
    // key. This fragment is the lifecycle owner, so the listener is dropped when the fragment is
    // destroyed.
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        listener(key, bundle)
    }
}

internal fun AppCompatActivity.setNavigationBarColor(@AttrRes attrColor: Int) {
    // Above API level O the color comes from the theme attribute; on O and below the bar is set to
    // black.
    window.navigationBarColor = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        getColorFromAttr(attrColor)
    } else {
        Color.BLACK
    }
}

/**
 * Follows the same comma rule as the TextInputEditText version.
 */
internal fun TextView.setPartColoredText(text: String?, color: Int) {
    if (text.isNullOrEmpty() || !text.contains(',')) {
        setText(text)
        return
    }
    val coloredText = SpannableString(text)
    coloredText.setSpan(
        ForegroundColorSpan(color),
        coloredText.indexOf(',') + 1,
        coloredText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(coloredText)
}

internal fun Activity.showSoftKeyboard(view: View) {
    // SHOW_IMPLICIT marks the request as implicit rather than user-requested.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

internal fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

internal fun Context.telephonyManager(): TelephonyManager {
    return getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}


/**
 * Only switches between VISIBLE and GONE, and skips the assignment when the state already matches.
 * INVISIBLE counts as hidden but not GONE, so toggleVisibility(false) on an INVISIBLE view sets it
 * to GONE.
 */
internal fun View.toggleVisibility(visible: Boolean) {
    when {
        visibility == View.VISIBLE && visible -> return
        visibility == View.GONE && !visible -> return
    }
    visibility = if (visible) View.VISIBLE else View.GONE
}

internal val Fragment.imm: InputMethodManager
    get() = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Delegates to Context.isOnline, so it logs the same way, and it throws when the fragment is
 * detached.
 */
internal val Fragment.isOnline: Boolean
    get() = requireContext().isOnline()

/**
 * Same lookup as the Context version but through requireContext, so calling it on a detached
 * fragment throws.
 */
internal fun Fragment.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    requireContext().theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
