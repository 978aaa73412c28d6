/*
 * Holds an ordered list of typed text entries, each a kind and a label, and can pass through both
 * Gson and Java serialization.
 */
package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose
import java.io.Serializable

class TextEntriesWrapper : BaseModel(), Serializable {
    @Expose
    var entries: ArrayList<TextEntry>? = null

    enum class Type : Serializable {
        TITLE, SUBTITLE, LIST, NUMBERED_LIST, ALPHABET_LIST, PARAGRAPH
    }

    class TextEntry : Serializable {
        @Expose
        var type: Type? = null

        @Expose
        var label: String? = null

        /**
         * Transient, so both Java serialization and Gson skip these nested entries.
         */
        @Transient
        var labels: ArrayList<TextEntry>? = null
    }
}
