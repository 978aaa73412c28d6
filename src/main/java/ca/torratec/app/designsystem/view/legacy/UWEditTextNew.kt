/*
 * Construction runs in order: the base injects tkManager, the init block inflates
 * view_uw_input_new and wires the listeners, and the two- and three-argument constructors then
 * apply the XML attributes. invalidateState() maps the type, focus and password flag onto the
 * content, the icon and the input type. Every focus or text change reruns invalidateHint(). The
 * companion builds the Validatable checks.
 */
package ca.torratec.app.designsystem.view.legacy

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import ca.torratec.app.core.manager.TKManager
import ca.torratec.app.shareddesignsystem.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Design-system text field: an edit text under a floating hint, with an optional password toggle
 * and the validators the forms attach.
 */
@AndroidEntryPoint
class UWEditTextNew : Hilt_UWEditTextNew {

    @Inject
    lateinit var tkManager: TKManager

    /**
     * Starts true, so a password field is masked until the icon is tapped.
     */
    private var passwordHidden = true
    private var type = Type.NORMAL

    private val editText: AppCompatEditText

    constructor(context: Context) : super(context)

    /**
     * Runs after the init block, so editText already exists when the attributes are applied.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    init {
        inflate(context, R.layout.view_uw_input_new, this)
        // Throws if the inflated layout has no R.id.editText.
        editText = findViewById<AppCompatEditText>(R.id.editText)!!

        editText.setOnFocusChangeListener { _, hasFocus ->
            invalidateState()
            invalidateHint()
            // The field's own focus listener hears focus changes of the inner edit text, with this
            // view as the source rather than the edit text.
            onFocusChangeListener?.onFocusChange(this, hasFocus)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                invalidateHint()
            }
        })
        invalidateState()
    }

    /**
     * An empty string when the edit text has no Editable.
     */
    val text: CharSequence
        get() = editText.text ?: ""

    fun setText(text: String?) {
        editText.setText(text)
        invalidateHint()
    }

    override fun shouldHintBeCollapsed(): Boolean {
        // Unfocused and empty is the only case that returns false and leaves the hint expanded.
        return editText.hasFocus() || !editText.text.isNullOrEmpty()
    }

    private fun invalidateState() {
        val content = findViewById<View>(R.id.content)!!
        // A selected content stays unactivated even while the edit text has focus.
        content.isActivated = !content.isSelected && editText.hasFocus()
        val passwordIcon = findViewById<ImageView>(R.id.passwordIcon)!!
        passwordIcon.visibility = if (type == Type.PASSWORD) View.VISIBLE else View.GONE
        findViewById<View>(R.id.spinner)!!.visibility = View.GONE
        if (type == Type.PASSWORD) {
            // Replaced on every call, so only one listener stays set. It flips the flag, reapplies
            // the state and moves the cursor to the end.
            passwordIcon.setOnClickListener {
                passwordHidden = !passwordHidden
                invalidateState()
                editText.setSelection(editText.text?.length ?: 0)
            }
            // 129 = text + password variation, 145 = text + visible password variation
            if (passwordHidden) {
                passwordIcon.setImageResource(R.drawable.ic_password_hidden)
                editText.inputType = 129
            } else {
                passwordIcon.setImageResource(R.drawable.ic_password_visible)
                editText.inputType = 145
            }
        }
    }

    /**
     * Applies the XML inputType, imeOptions, maxLines and type (0 = normal, 1 = password).
     */
    private fun applyAttributes(attrs: AttributeSet) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.UWEditTextNew)
        // Styleable indices: 0 = maxLines, 1 = inputType, 2 = imeOptions, 4 = type
        val inputType = styledAttributes.getInt(R.styleable.UWEditTextNew_android_inputType, -1)
        // -1 marks an absent attribute, leaving the inflated input type or IME options in place.
        if (inputType > -1) editText.inputType = inputType
        val imeOptions = styledAttributes.getInt(R.styleable.UWEditTextNew_android_imeOptions, -1)
        if (imeOptions > -1) editText.imeOptions = imeOptions
        // The XML type must be 0 or 1, since it indexes Type.values().
        type = Type.values()[styledAttributes.getInt(R.styleable.UWEditTextNew_type, 0)]
        editText.maxLines = styledAttributes.getInt(R.styleable.UWEditTextNew_android_maxLines, 1)
        styledAttributes.recycle()
        // Rerun once type is known. For PASSWORD it sets input type 129, overriding an inputType
        // read above.
        invalidateState()
    }

    enum class Type {
        NORMAL,
        PASSWORD
    }

    /**
     * Each check reads view.text only when validate runs. On failure it calls error(message) and
     * returns false; otherwise it returns true without calling error.
     */
    companion object {
        /** Fails with message when the field holds only whitespace. */
        fun required(view: UWEditTextNew, message: String) = object : Validatable {
            override fun validate(error: (String) -> Unit): Boolean {
                if (view.text.trim().isEmpty()) {
                    error(message)
                    return false
                }
                return true
            }
        }

        /** Fails with message when the trimmed field is shorter than 6 characters. */
        fun passwordLength(view: UWEditTextNew, message: String) = object : Validatable {
            override fun validate(error: (String) -> Unit): Boolean {
                // Example: "  abcde " trims to five characters and fails.
                if (view.text.trim().length < 6) {
                    error(message)
                    return false
                }
                return true
            }
        }

        /** Fails with message when the trimmed field is not an e-mail address. */
        fun validEmail(view: UWEditTextNew, message: String) = object : Validatable {
            override fun validate(error: (String) -> Unit): Boolean {
                // matches() needs the whole trimmed text to be an address, so surrounding spaces
                // are ignored.
                if (!Patterns.EMAIL_ADDRESS.matcher(view.text.trim()).matches()) {
                    error(message)
                    return false
                }
                return true
            }
        }
    }
}
