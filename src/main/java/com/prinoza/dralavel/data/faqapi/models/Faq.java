package com.prinoza.dralavel.data.faqapi.models;

/**
 * One entry of a FAQ file as the service sends it.
 */
public class Faq {
}
