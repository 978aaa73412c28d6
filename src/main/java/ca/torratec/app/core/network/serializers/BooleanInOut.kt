/*
 * Converts Kotlin Booleans to and from JSON for Gson, writing true as the string "1" and false as
 * "0", and reading either of those codes or a textual boolean back.
 */
package ca.torratec.app.core.network.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanInOut : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

	/**
	 * A null source is written as JSON null rather than a code string.
	 */
	override fun serialize(src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext) =
		if (src == null) {
			JsonNull.INSTANCE
		} else {
			JsonPrimitive(if (src) "1" else "0")
		}

	@Throws(JsonParseException::class)
	override fun deserialize(src: JsonElement, srcType: Type, context: JsonDeserializationContext) =
		when (src.asString) {
			"1" -> {
				true
			}
			"0" -> {
				false
			}
			else -> {
				// Any other string goes through toBoolean, so "true" in any letter case gives true
				// and every other value, such as "yes", gives false.
				runCatching {
					src.asString.toBoolean()
				}.getOrNull()
			}
		}
}
