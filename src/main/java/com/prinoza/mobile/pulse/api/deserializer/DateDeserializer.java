/*
 * Gson adapter that reads a date from a JSON number of epoch milliseconds, e.g. 1000 becomes one
 * second past the epoch; an element that is not a primitive makes getAsJsonPrimitive throw.
 */
package com.prinoza.mobile.pulse.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new Date(json.getAsJsonPrimitive().getAsLong());
    }
}
