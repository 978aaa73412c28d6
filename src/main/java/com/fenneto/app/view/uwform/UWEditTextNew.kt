/*
 * A form input that inflates view_uw_input and wraps its inner edit text, forwarding text,
 * styling, IME, input type, enabled, focus and click settings to it. The view's visible state
 * comes from invalidateState, which reads type, isLoading, passwordHidden and the inner focus to
 * set the content's activation, the password icon and the spinner. It runs whenever type or
 * isLoading is assigned, on every inner focus change, and after each password icon tap.
 * invalidateHint runs on focus and text changes. The companion builds Validatable checks that read
 * the current text.
 */
package com.fenneto.app.view.uwform

import ca.torratec.app.designsystem.view.legacy.Validatable
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import kotlinx.android.synthetic.main.view_uw_input.view.*

class UWEditTextNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UWFormViewNew(context, attrs, defStyleAttr) {

    // Starts true, so a PASSWORD field masks its text until the icon is tapped. Only the icon's
    // click listener flips it.
    private var passwordHidden = true

    // The setter calls invalidateState, so the icon visibility and the input type follow a new
    // type at once. The initializer sets the field without running the setter.
    var type = UWEditTextNew.Type.NORMAL
    set(typeArg) {
        field = typeArg
        invalidateState()
    }

    var isLoading = false
        set(value) {
            field=value
            invalidateState()
        }

    init {
        // Must come before anything that calls invalidateState, since that method looks up child
        // views of this layout.
        inflate(context, R.layout.view_uw_input, this)

        if(attrs!=null){
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.UWEditTextNew)
            // -1 marks an absent attribute, so only values given in XML replace the edit text's
            // own setting.
            val inputType = styledAttributes.getInt(R.styleable.UWEditTextNew_android_inputType,-1)
            if(inputType>-1) editText.inputType = inputType
            val imeOptions = styledAttributes.getInt(R.styleable.UWEditTextNew_android_imeOptions,-1)
            if(imeOptions>-1) editText.imeOptions = imeOptions
            // The stored int is used as an enum ordinal: 0 gives NORMAL and 1 gives PASSWORD. This
            // runs after the inputType line, so a PASSWORD type replaces any XML inputType with
            // the masked or visible password variant.
            type = Type.values()[styledAttributes.getInt(R.styleable.UWEditTextNew_type,0)]
            // Defaults to a single line when the attribute is absent.
            editText.maxLines = styledAttributes.getInt(R.styleable.UWEditTextNew_android_maxLines,1)
            styledAttributes.recycle()
        }

        editText.setOnFocusChangeListener { _, hasFocus ->
            invalidateState()
            invalidateHint()
            // Passes this wrapper, not the inner edit text, as the view to the outer listener.
            onFocusChangeListener?.onFocusChange(this, hasFocus)
        }

        editText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                invalidateHint()
            }
        })
    }

    var text: String?
        get() = editText.text?.toString()
        set(value) = editText.setText(value)

    fun setEtText(text: String){
        editText.setText(text)
    }

    fun getEditTextComponent(): AppCompatEditText{
        return editText
    }

    fun setTextSize(type: Int, size: Float){
        editText.setTextSize(type, size)
    }

    fun setTextColor(color: Int){
        editText.setTextColor(color)
    }

    fun sethint(hint: String?){
        if (hint != null) {
            setFloatingLabel(hint)
        }
    }

    fun setImeOptions(to: Int){
        editText.imeOptions = to
    }

    fun setInputtype(to: Int){
        editText.inputType = to
    }

    fun setOnEditActionListener(listener: () -> Unit){
        // The action id and key event are ignored. Returning true marks every editor action as
        // consumed.
        editText.setOnEditorActionListener { _, _, _ ->
            listener()
            true
        }
    }

    // Only the nullity of error is used. Its text is never shown here.
    fun changeErrorMode(error: String?){
        if(error!=null){
            findViewById<View>(R.id.content).setBackgroundResource(com.fenneto.app.R.drawable.background_input_error)
        } else {
            findViewById<View>(R.id.content).setBackgroundResource(com.fenneto.app.R.drawable.background_input)
        }
    }

    private fun invalidateState(){
        // The content is activated only while the edit text has focus and the content is not
        // selected.
        findViewById<View>(R.id.content).isActivated = !findViewById<View>(R.id.content).isSelected && editText.hasFocus()
        findViewById<View>(R.id.passwordIcon).visibility = if (this.type == Type.PASSWORD) View.VISIBLE else View.GONE
        findViewById<View>(R.id.spinner).visibility = if (isLoading) View.VISIBLE else View.GONE
        if (this.type == Type.PASSWORD) {
            // Attached again on each call while the type is PASSWORD. A tap flips the mask and
            // redraws.
            findViewById<View>(R.id.passwordIcon).setOnClickListener {
                passwordHidden = !passwordHidden
                invalidateState()
                // Puts the cursor at the end of the text, or at 0 when the text is null.
                editText.setSelection(editText.text?.length?:0)
            }
            if (passwordHidden) {
                (findViewById<View>(R.id.passwordIcon)as ImageView).setImageResource(R.drawable.ic_password_hidden)
                // Each refresh while the type is PASSWORD rewrites inputType, so a value from
                // setInputtype lasts only until the next state change.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                (findViewById<View>(R.id.passwordIcon) as ImageView).setImageResource(R.drawable.ic_password_visible)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }

    }

    override fun shouldHintBeCollapsed(): Boolean {
        // Collapsed while focused or while any text is present. Empty and unfocused leaves it
        // expanded.
        return editText.hasFocus() || !editText.text.isNullOrEmpty()
    }

    override fun hasFocus(): Boolean {
        return editText.hasFocus()
    }



    // The inner edit text receives the input, so enabled, click and focus settings are mirrored
    // onto it after the parent's handling.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        editText.setOnClickListener(l)
    }

    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        editText.isFocusable = focusable
    }

    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(focusableInTouchMode)
        editText.isFocusableInTouchMode = focusableInTouchMode
    }

    fun addTextChangedListener(watcher: TextWatcher){
            editText.addTextChangedListener(watcher)
    }

    // Any callback left out is a no-op. The returned watcher can later be removed through
    // getEditTextComponent.
    fun addTextChangedListener(beforeTextChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
                                onTextChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
                                afterTextChanged: (s: Editable?) -> Unit = { _ -> }): TextWatcher {
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChanged.invoke(s, start, before, count)
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = beforeTextChanged.invoke(s, start, count, after)
            override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s)
        }
        addTextChangedListener(watcher)
        return watcher
    }

    enum class Type {
        NORMAL,
        PASSWORD
    }

    companion object {
        fun required(view: UWEditTextNew) = object : Validatable {
            override fun validate(error: (errorTxt: String) -> Unit): Boolean {
                // Trimming makes whitespace-only input such as "   " fail like empty input.
                if(view.text?.trim().isNullOrEmpty()){
                    error(UWText.get("gen_field_mandatory_err_2"))
                    return false
                }
                return true
            }
        }
        fun passwordLength(view: UWEditTextNew) = object : Validatable {
            override fun validate(error: (errorTxt: String) -> Unit): Boolean {
                val pass = view.text?.trim()
                // The length is counted after trimming: " abc12 " trims to 5 characters and fails,
                // while "abcdef" passes.
                if(pass.isNullOrEmpty() || pass.length<6){
                    error(UWText.get("login_password_too_short_err"))
                    return false
                }
                return true
            }
        }
    }
}
