/*
 * Maps GraphQL custom scalar strings to Android Uri and back through their plain string form.
 */
package ca.torratec.app.core.apollo

import android.net.Uri
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class UriAdapter : CustomTypeAdapter<Uri> {

    override fun encode(value: Uri): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value.toString())
    }

    override fun decode(value: CustomTypeValue<*>): Uri {
        try {
            // A null payload becomes the text "null" through Kotlin's nullable toString, not an
            // exception.
            return Uri.parse(value.value.toString())
        } catch (throwable: Throwable) {
            // Any parse failure is rethrown unchecked, keeping the original cause.
            throw RuntimeException(throwable)
        }
    }
}
