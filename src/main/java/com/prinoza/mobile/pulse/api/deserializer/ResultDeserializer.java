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
        // A fresh Gson is used here rather than context, so this deserializer is not registered in
        // it and cannot recurse. The result is never null: unmatched input gives an empty list.
        if (json.j()) {
            return new GsonBuilder()
                    .d(Date.class, new DateDeserializer())
                    .b()
                    .h(json, typeOfT);
        } else if (json.l() && ((JsonObject)json).r("video_id")) {
            // a single progress object is wrapped into a one-element list
            PulseProgress pp = context.deserialize(json, com.google.gson.reflect.TypeToken.get(PulseProgress.class).getType());
            return Collections.singletonList(pp);
        } else {
            return Collections.emptyList();
        }
    }
}
