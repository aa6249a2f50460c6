/*
 * Builds and shows non-cancelable Material dialogs from one custom layout holding a title, a
 * content text and an OK button. Both methods return silently when the context is null. They show
 * the dialog first and only then fill its views through customView, which holds the inflated
 * layout once the dialog exists. show dismisses on OK and can adjust line spacing or fit the title
 * to one line; showNow runs the caller's listener before dismissing.
 */
package com.dravalin.tingdian.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.dravalin.tingdian.R

object DialogUtils {

    @JvmOverloads
    fun show(context: Context?, title: CharSequence, text: CharSequence?, lineSpacingMulti: Float = 0f, titleUsingSingleLine: Boolean = false) {
        // A null context shows nothing rather than throwing.
        context ?: return

        MaterialDialog.Builder(context)
                .customView(R.layout.view_custom_dialog_no_cancel, false)
                .cancelable(false)
                .show().apply {

                    val txtTitle = customView?.findViewById<TextView>(R.id.txt_title)
                    txtTitle?.text = title

                    (customView?.findViewById<View>(R.id.txt_content) as? TextView)?.let {
                        // Without LinkMovementMethod, clickable spans in the content would show
                        // but not react to taps.
                        it.movementMethod = LinkMovementMethod.getInstance()
                        it.text = text

                        // Zero or less keeps the layout's own spacing; for example 1.5f sets lines
                        // to 1.5 times the normal height with no extra pixels added.
                        if (lineSpacingMulti > 0) {
                            it.setLineSpacing(0f, lineSpacingMulti)
                        }
                    }

                    customView?.findViewById<View>(R.id.btn_ok)?.setOnClickListener { dismiss() }

                    if (titleUsingSingleLine) {
                        txtTitle?.run {
                            setLines(1)
                            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                            // The title shrinks uniformly between 5sp and 16sp in 1sp steps, so a
                            // long title fits its single line instead of being cut off.
                            setAutoSizeTextTypeUniformWithConfiguration(5, 16, 1, TypedValue.COMPLEX_UNIT_SP)
                        }
                    }
                }
    }

    @JvmOverloads
    fun showNow(context: Context?, title: CharSequence?, text: CharSequence?, listener: View.OnClickListener) {
        context ?: return

        MaterialDialog.Builder(context)
                .customView(R.layout.view_custom_dialog_no_cancel, false)
                .cancelable(false)
                .show().apply {

                    customView?.findViewById<TextView>(R.id.txt_title)?.text = title
                    (customView?.findViewById<View>(R.id.txt_content) as? TextView)?.let {
                        it.movementMethod = LinkMovementMethod.getInstance()
                        it.text = text
                    }
                    // The listener gets the clicked button and runs while the dialog is still
                    // showing; dismiss follows it.
                    customView?.findViewById<View>(R.id.btn_ok)?.setOnClickListener {
                        listener.onClick(it)
                        dismiss()
                    }
                }
    }
}
