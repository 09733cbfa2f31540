package com.prinoza.dralavel.data.faqapi.models;

import java.util.List;

/**
 * One FAQ file: its entries in file order.
 */
public class FaqData {
    private List<Faq> list;

    public List<Faq> getList() {
        return list;
    }

    public void setList(List<Faq> list) {
        this.list = list;
    }
}
