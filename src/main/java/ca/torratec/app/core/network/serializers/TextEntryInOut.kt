/*
 * Deserializes TextEntry values for Gson from either a full JSON object or a bare string. Objects
 * are mapped field by field, and their nested "labels" array is rebuilt by running each element
 * back through this same method.
 */
package ca.torratec.app.core.network.serializers

import ca.torratec.app.core.data.model.legacy.TextEntriesWrapper
import ca.torratec.app.core.data.model.legacy.TextEntriesWrapper.TextEntry
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.ArrayList

class TextEntryInOut : JsonDeserializer<TextEntry> {

	@Throws(JsonParseException::class)
	override fun deserialize(
		json: JsonElement,
		typeOfT: Type,
		context: JsonDeserializationContext,
	): TextEntry {
		val textEntry: TextEntry

		if (json.isJsonObject) {
			// A fresh Gson has no custom adapters registered, so this call uses plain field
			// mapping instead of calling back into this deserializer and recursing without end.
			val gson = Gson()
			textEntry = gson.fromJson(json, TextEntry::class.java)

			val jsonObject = json.asJsonObject
			if (jsonObject.has("labels")) {
				val labelsJsonArray = jsonObject.getAsJsonArray("labels")
				// Each label may itself be an object or a bare string, so the recursive call
				// handles both forms at any depth.
				textEntry.labels =
					labelsJsonArray.mapTo(ArrayList()) { deserialize(it, typeOfT, context) }
			}
		} else {
			// A bare string such as "Hello" becomes an entry with label "Hello" and type
			// PARAGRAPH.
			textEntry = TextEntry()
			textEntry.label = json.asString
			textEntry.type = TextEntriesWrapper.Type.PARAGRAPH
		}

		return textEntry
	}
}
