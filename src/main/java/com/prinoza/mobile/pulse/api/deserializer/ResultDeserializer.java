/*
 * Gson adapter that turns a response into a list of PulseProgress, whatever its shape: an array is
 * parsed as a list, a single object carrying video_id becomes a one-element list, and anything
 * else yields an empty list.
 */
package com.prinoza.mobile.pulse.api.deserializer;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import progress.PulseProgress;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ResultDeserializer implements JsonDeserializer<List<PulseProgress>> {

    @Override
    public List<PulseProgress> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonArray()) {
            // A separate Gson with only the date adapter parses the array, so this adapter is not
            // entered again for the same list type, and dates are read as epoch milliseconds.
            return new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create()
                    .fromJson(json, typeOfT);
        } else if (json.isJsonObject() && ((JsonObject)json).has("video_id")) {
            // a single progress object is wrapped into a one-element list
            PulseProgress pp = context.deserialize(json, com.google.gson.reflect.TypeToken.get(PulseProgress.class).getType());
            // The singleton list cannot be changed, so callers that need to add to the result must
            // copy it first.
            return Collections.singletonList(pp);
        } else {
            // Objects without video_id and primitive values give an empty, unmodifiable list
            // instead of an error.
            return Collections.emptyList();
        }
    }
}
