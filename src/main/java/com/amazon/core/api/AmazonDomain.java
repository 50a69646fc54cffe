/*
 * Pairs each Amazon marketplace constant with its domain string and resolves a string back to its
 * constant through a map filled once, when the enum class initializes.
 */
package com.amazon.core.api;

import java.util.HashMap;
import java.util.Map;

/**
 * This enumeration refers to official Amazon domains.
 */
public enum AmazonDomain {
    US("amazon.com"),
    CA("amazon.ca"),
    MX("amazon.com.mx"),
    BR("amazon.com.br"),
    UK("amazon.co.uk"),
    DE("amazon.de"),
    FR("amazon.fr"),
    IT("amazon.it"),
    ES("amazon.es"),
    IN("amazon.in"),
    AE("amazon.ae"),
    SA("amazon.sa"),
    EG("amazon.eg"),
    JP("amazon.co.jp"),
    AU("amazon.com.au");

    private static final Map<String, AmazonDomain> LOOKUP;
    static {
        LOOKUP = new HashMap<>(values().length);
        for (AmazonDomain domain : values()) {
            LOOKUP.put(domain.getValue(), domain);
        }
    }

    private String value;

    AmazonDomain(String value) {
        this.value = value;
    }

    public static final AmazonDomain lookupByValue(final String value) {
        final AmazonDomain domain = LOOKUP.get(value);
        return value == null ? US : domain;
    }

    public String getValue() {
        return value;
    }
}
