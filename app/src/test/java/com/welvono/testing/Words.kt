package com.welvono.testing

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertTrue

/**
 * Fails, naming the views, when a shown label, title or button under root has neither words nor a
 * hint, or when a shown view that takes clicks has no width or no height. Inputs, the check boxes,
 * radio buttons and switches that sit beside their own labels, and the ids in except (values the
 * code fills only when it has them) are left out of the words check.
 */
fun assertWordsShown(root: View, vararg except: Int) {
    val blank = mutableListOf<String>()
    val sizeless = mutableListOf<String>()
    fun name(view: View) = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
    fun walk(view: View) {
        if (view is TextView && view !is EditText && view !is CompoundButton && view.id !in except &&
            view.isShown && view.text.isNullOrBlank() && view.hint.isNullOrBlank()
        ) {
            blank += name(view)
        }
        if (view.isShown && view.hasOnClickListeners() && (view.width == 0 || view.height == 0)) sizeless += name(view)
        (view as? ViewGroup)?.children?.forEach(::walk)
    }
    walk(root)
    assertTrue("shown without words: $blank", blank.isEmpty())
    assertTrue("taking clicks without a size: $sizeless", sizeless.isEmpty())
}
