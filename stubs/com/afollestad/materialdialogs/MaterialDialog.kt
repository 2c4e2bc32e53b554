// Stand-in for material-dialogs' MaterialDialog (the served 0.9 line is built on the pre-AndroidX
// support library): a platform AlertDialog with a title, a text, an optional text field or custom
// view and two buttons.
package com.afollestad.materialdialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes

enum class DialogAction { POSITIVE, NEGATIVE }

/**
 * This is built on the platform AlertDialog, so the title, message and buttons use its layout,
 * while material-dialogs draws its own.
 */
class MaterialDialog private constructor(private val builder: Builder) : AlertDialog(builder.context) {

    fun interface SingleButtonCallback {
        fun onClick(dialog: MaterialDialog, which: DialogAction)
    }

    fun interface InputCallback {
        fun onInput(dialog: MaterialDialog, input: CharSequence?)
    }

    private val inputView: EditText? = builder.inputCallback?.let {
        EditText(builder.context).apply {
            hint = builder.inputHint
            setText(builder.inputPrefill)
            if (builder.inputType != -1) inputType = builder.inputType
        }
    }

    init {
        builder.title?.let { setTitle(it) }
        builder.content?.let { setMessage(builder.context.getText(it)) }
        (inputView ?: builder.customView)?.let { setView(it) }
        builder.positiveText?.let {
            // The button's own callback runs first, then the text field's, as a tap on OK does.
            setButton(DialogInterface.BUTTON_POSITIVE, builder.context.getText(it)) { _, _ ->
                builder.onPositive?.onClick(this, DialogAction.POSITIVE)
                builder.inputCallback?.onInput(this, inputView?.text)
            }
        }
        builder.negativeText?.let {
            setButton(DialogInterface.BUTTON_NEGATIVE, builder.context.getText(it)) { _, _ ->
                builder.onNegative?.onClick(this, DialogAction.NEGATIVE)
            }
        }
    }

    class Builder(val context: Context) {
        internal var title: Int? = null
        internal var content: Int? = null
        internal var positiveText: Int? = null
        internal var negativeText: Int? = null
        internal var onPositive: SingleButtonCallback? = null
        internal var onNegative: SingleButtonCallback? = null
        internal var inputType = -1
        internal var inputHint: CharSequence? = null
        internal var inputPrefill: CharSequence? = null
        internal var inputCallback: InputCallback? = null
        internal var customView: View? = null

        /**
         * Only string resources are accepted here, while material-dialogs also takes CharSequence
         * text for the title, content and buttons.
         */
        fun title(@StringRes titleRes: Int) = apply { title = titleRes }
        fun content(@StringRes contentRes: Int) = apply { content = contentRes }
        fun positiveText(@StringRes textRes: Int) = apply { positiveText = textRes }
        fun negativeText(@StringRes textRes: Int) = apply { negativeText = textRes }
        fun onPositive(callback: SingleButtonCallback) = apply { onPositive = callback }
        fun onNegative(callback: SingleButtonCallback) = apply { onNegative = callback }
        fun inputType(type: Int) = apply { inputType = type }

        fun input(hint: CharSequence?, prefill: CharSequence?, callback: InputCallback) = apply {
            inputHint = hint
            inputPrefill = prefill
            inputCallback = callback
        }

        /** [wrapInScrollView] is not used: the view is shown as given. */
        fun customView(view: View, wrapInScrollView: Boolean) = apply { customView = view }

        fun build() = MaterialDialog(this)

        fun show() = build().also { it.show() }
    }
}
