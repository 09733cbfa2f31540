package com.prinoza.mobile.domain.entities.faq;

/**
 * One FAQ entry as the app shows it.
 */
public class FaqEntity {
}
