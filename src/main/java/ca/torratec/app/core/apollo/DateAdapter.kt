/*
 * Converts GraphQL custom scalar values to Joda LocalDate and back, writing dates as
 * year-month-day text.
 */
package ca.torratec.app.core.apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.joda.time.LocalDate

class DateAdapter : CustomTypeAdapter<LocalDate> {
    override fun decode(value: CustomTypeValue<*>) = LocalDate.parse(value.value?.toString())
    /**
     * This pattern is ISO form, which decode's parse reads back.
     */
    override fun encode(value: LocalDate)
        = CustomTypeValue.GraphQLString(value.toString("yyyy-MM-dd"))
}
