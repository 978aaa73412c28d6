/*
 * Converts GraphQL custom scalar values to Joda DateTime and back. One ISO date-time formatter is
 * shared by both directions.
 */
package ca.torratec.app.core.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

class TimeAdapter : CustomTypeAdapter<DateTime> {
    /**
     * Full ISO form with milliseconds and offset, so strings made by encode parse back in decode.
     */
    val dateFormat: DateTimeFormatter = ISODateTimeFormat.dateTime()
    override fun decode(value: CustomTypeValue<*>) = dateFormat.parseDateTime(value.value?.toString())
    override fun encode(value: DateTime)
        = CustomTypeValue.GraphQLString(value.toString(dateFormat))
}
