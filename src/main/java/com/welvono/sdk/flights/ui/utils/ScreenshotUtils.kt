/*
 * Renders a scroll view's full content into a bitmap and writes bitmaps as PNG files to the
 * external cache, returning a FileProvider content URI for sharing.
 */
package com.welvono.sdk.flights.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.logger.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal fun captureScrollView(viewNested: NestedScrollView): Bitmap {
    // Sized to the first child, so content scrolled out of view is captured too; the height gets 8
    // extra pixels.
    val bitmap = Bitmap.createBitmap(
        viewNested.getChildAt(0).width,
        viewNested.getChildAt(0).height + 8,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)

    // Filled before drawing so transparent areas show the card background instead of staying
    // clear.
    val backgroundColor = viewNested.context.getColorFromAttr(R.attr.ta_surfaceCardBackground)
    canvas.drawColor(backgroundColor)

    viewNested.draw(canvas)
    return bitmap
}

internal fun saveBitmapToUri(context: Context, bitmap: Bitmap, fileName: String): Uri? {
    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
    val file = File(context.externalCacheDir, fileName)

    try {
        file.createNewFile()
        // FileOutputStream truncates any existing file with this name, so repeated calls overwrite
        // it.
        val fo = FileOutputStream(file)
        try {
            fo.write(bytes.toByteArray())
            fo.flush()
        } finally {
            fo.close()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }

    val uri = try {
        // The authority must match a declared provider; otherwise the exception is logged and null
        // is returned.
        FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
    } catch (e: Throwable) {
        Logger.error("Failed to get storage path $e")
        null
    }

    return uri
}
