/*
 * Lets Gson store an Android Uri as its string form and rebuild it by parsing that string, so a
 * value written by serialize reads back through deserialize.
 */
package ca.torratec.app.core.network.serializers

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UriInOut : JsonSerializer<Uri>, JsonDeserializer<Uri> {

	override fun serialize(src: Uri, typeOfSrc: Type, context: JsonSerializationContext) =
		JsonPrimitive(src.toString())

	/**
	 * The element is read with asString, so a JSON object or array here throws instead of
	 * producing a Uri.
	 */
	@Throws(JsonParseException::class)
	override fun deserialize(src: JsonElement, srcType: Type, context: JsonDeserializationContext): Uri =
		Uri.parse(src.asString)
}
