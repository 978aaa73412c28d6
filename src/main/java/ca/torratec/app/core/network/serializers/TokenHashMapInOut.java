/*
 * Converts TokenHashMap to and from JSON through Gson. Writing emits the map's toString text as a
 * single JSON string. Reading accepts only a JSON object and copies each member in source order.
 */
package ca.torratec.app.core.network.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class TokenHashMapInOut implements JsonSerializer<TokenHashMap>, JsonDeserializer<TokenHashMap> {
  @Override
  public JsonElement serialize(TokenHashMap src, Type typeOfSrc, JsonSerializationContext context) {
    // Gives one string primitive in AbstractMap.toString form, such as "{a=1, b=2}", rather than a
    // JSON object.
    return new JsonPrimitive(src.toString());
  }

  @Override
  public TokenHashMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    if (json.isJsonObject()) {
      TokenHashMap hashMap = new TokenHashMap();

      for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
        // Primitive values become text; for example, 5 becomes "5". A nested object or a null
        // value makes getAsString throw.
        hashMap.put(entry.getKey(), entry.getValue().getAsString());
      }
      return hashMap;
    }
    // Input that is not an object, such as a string or an array, returns the shared EMPTY instance
    // rather than a new map.
    return TokenHashMap.EMPTY;
  }
}
