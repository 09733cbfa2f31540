package com.prinoza.dralavel.data.faqapi.deserializers;

import com.prinoza.dralavel.data.faqapi.models.Faq;
import com.prinoza.dralavel.data.faqapi.models.FaqData;
import com.google.gson.f_2;
import com.google.gson.i_2;
import com.google.gson.j;
import com.google.gson.k_2;
import com.google.gson.l_2;
import com.google.gson.p;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FaqDataDeserializer implements k_2<FaqData> {

    @Override
    public FaqData deserialize(l_2 jsonElement, Type type, j deserializationContext) throws p {
        // Only this branch produces a FaqData. Any other body returns null.
        if (jsonElement.j()) {

            f_2 gson = new f_2();
            FaqData data = new FaqData();

            i_2 jsonArray = jsonElement.d();
            // Presized to the element count. An empty array yields an empty list, not null.
            List<Faq> list = new ArrayList<>(jsonArray.size());
            for (l_2 jsonChild : jsonArray) {
                list.add(gson.g(jsonChild, Faq.class));
            }
            data.setList(list);

            return data;
        } else
            return null;
    }

}
