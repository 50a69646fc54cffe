/*
 * Turns an AmazonDomain into a two-letter territory code by reading a fixed map. Any domain the
 * map lacks, including null, yields "US".
 */
package com.amazon.core.api;

import java.util.HashMap;
import java.util.Map;

public class MusicTerritory {

  static final Map<AmazonDomain, String> MusicTerritoryMap = new HashMap<AmazonDomain, String>() {{
    put(AmazonDomain.US, "US");
    put(AmazonDomain.CA, "CA");
    put(AmazonDomain.MX, "MX");
    put(AmazonDomain.BR, "BR");
    // UK is the only entry whose code differs from its constant name: it maps to "GB", not "UK".
    put(AmazonDomain.UK, "GB");
    put(AmazonDomain.DE, "DE");
    put(AmazonDomain.FR, "FR");
    put(AmazonDomain.IT, "IT");
    put(AmazonDomain.ES, "ES");
    put(AmazonDomain.IN, "IN");
    put(AmazonDomain.AE, "AE");
    put(AmazonDomain.SA, "SA");
    put(AmazonDomain.EG, "EG");
    put(AmazonDomain.JP, "JP");
    put(AmazonDomain.AU, "AU");
  }};

  public static final String lookupTerritoryByDomain(AmazonDomain amazonDomain) {
    return MusicTerritoryMap.getOrDefault(amazonDomain, "US");
  }

}
