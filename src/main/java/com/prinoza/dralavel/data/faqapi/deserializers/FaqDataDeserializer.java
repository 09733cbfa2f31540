/*
 * Turns a top-level JSON array into a FaqData whose list holds each element read as a Faq. Any
 * other JSON gives null.
 */
package com.prinoza.dralavel.data.faqapi.deserializers;

import com.prinoza.dralavel.data.faqapi.models.Faq;
import com.prinoza.dralavel.data.faqapi.models.FaqData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FaqDataDeserializer implements JsonDeserializer<FaqData> {

    @Override
    public FaqData deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        if (jsonElement.isJsonArray()) {

            // A fresh Gson without this adapter reads each element, so each Faq is parsed by
            // default field mapping rather than by registered adapters.
            Gson gson = new Gson();
            FaqData data = new FaqData();

            JsonArray jsonArray = jsonElement.getAsJsonArray();
            List<Faq> list = new ArrayList<>(jsonArray.size());
            // Element order is kept, and an empty array yields an empty list.
            for (JsonElement jsonChild : jsonArray) {
                list.add(gson.fromJson(jsonChild, Faq.class));
            }
            data.setList(list);

            return data;
        } else
            return null;
    }

}
