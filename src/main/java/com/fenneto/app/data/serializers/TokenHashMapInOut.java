/*
 * Converts TokenHashMap to and from JSON for Gson. Writing emits the map's toString text as one
 * JSON primitive. Reading accepts only a JSON object and copies each member as a string key/value
 * pair.
 */
package com.fenneto.app.data.serializers;

import ca.torratec.app.core.network.serializers.TokenHashMap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class TokenHashMapInOut implements JsonSerializer<TokenHashMap>, JsonDeserializer<TokenHashMap> {

    @Override
    public JsonElement serialize(TokenHashMap src, Type typeOfSrc, JsonSerializationContext context)
    {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public TokenHashMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonObject()){
            TokenHashMap map = new TokenHashMap();
            Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();//will return members of your object
            for (Map.Entry<String, JsonElement> entry: entries) {
                String key = entry.getKey();
                // Each member value is read with getAsString, so primitives become their text; a
                // nested JSON object as a value makes Gson throw.
                String value = entry.getValue().getAsString();
                map.put(key,value);
            }

            return map;
        }
        // Any other input, including the string form that serialize writes, returns the shared
        // TokenHashMap.EMPTY rather than a new map.
        return TokenHashMap.EMPTY;
    }
}
