/*
 * Maps each supported music host name to the AmazonDomain it belongs to, and resolves an incoming
 * host string back to its constant. Each constant is built from a host and an AmazonDomain. A
 * static block then indexes all constants by host in LOOKUP, so lookupByMusicDomainValue is a
 * single hash lookup that falls back to US for any host not listed. Many hosts share one
 * AmazonDomain, so code that only needs the domain should go through getAmazonDomain rather than
 * compare constants.
 */
package com.amazon.core.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * All supported domains for Amazon Music
 */
public enum MusicDomain {

  /**
   * US is also what lookupByMusicDomainValue returns for any unknown host, so renaming or removing
   * it changes that fallback.
   */
  US("music.amazon.com", AmazonDomain.US),

  CA("music.amazon.ca", AmazonDomain.CA),
  MX("music.amazon.com.mx", AmazonDomain.MX),
  BR("music.amazon.com.br", AmazonDomain.BR),
  UK("music.amazon.co.uk", AmazonDomain.UK),
  /**
   * Each _ZAZ host shares its AmazonDomain with the plain constant above it, so getAmazonDomain
   * gives the same value for UK and UK_ZAZ; only getValue tells them apart.
   */
  UK_ZAZ("eu-south-2.music.amazon.co.uk", AmazonDomain.UK),
  DE("music.amazon.de", AmazonDomain.DE),
  DE_ZAZ("eu-south-2.music.amazon.de", AmazonDomain.DE),
  FR("music.amazon.fr", AmazonDomain.FR),
  FR_ZAZ("eu-south-2.music.amazon.fr", AmazonDomain.FR),
  IT("music.amazon.it", AmazonDomain.IT),
  IT_ZAZ("eu-south-2.music.amazon.it", AmazonDomain.IT),
  ES("music.amazon.es", AmazonDomain.ES),
  ES_ZAZ("eu-south-2.music.amazon.es", AmazonDomain.ES),
  IN("music.amazon.in", AmazonDomain.IN),
  IN_ZAZ("eu-south-2.music.amazon.in", AmazonDomain.IN),
  JP("music.amazon.co.jp", AmazonDomain.JP),
  AU("music.amazon.com.au", AmazonDomain.AU),
  AE("music.amazon.ae", AmazonDomain.AE),
  SA("music.amazon.sa", AmazonDomain.SA),
  EG("music.amazon.eg", AmazonDomain.EG),

  /**
   * Each _GAMMA constant carries the AmazonDomain of its prefix, e.g. DE_GAMMA and DE both give
   * AmazonDomain.DE.
   */
  US_GAMMA("music-gamma.amazon.com", AmazonDomain.US),

  CA_GAMMA("music-ca-iad.iad.proxy.amazon.com", AmazonDomain.CA),
  MX_GAMMA("music-mx-iad.iad.proxy.amazon.com", AmazonDomain.MX),
  BR_GAMMA("music-br-preprod-iad.iad.proxy.amazon.com", AmazonDomain.BR),
  UK_GAMMA("music-uk-dub.dub.proxy.amazon.com", AmazonDomain.UK),
  DE_GAMMA("music-de-dub.dub.proxy.amazon.com", AmazonDomain.DE),
  FR_GAMMA("music-fr-dub.dub.proxy.amazon.com", AmazonDomain.FR),
  IT_GAMMA("music-it-dub.dub.proxy.amazon.com", AmazonDomain.IT),
  ES_GAMMA("music-es-dub.dub.proxy.amazon.com", AmazonDomain.ES),
  IN_GAMMA("music-in-dub.dub.proxy.amazon.com", AmazonDomain.IN),
  AE_GAMMA("music-ae-preprod.dub.xcorp.amazon.com", AmazonDomain.AE),
  SA_GAMMA("music-sa-preprod.dub.amazon.com", AmazonDomain.SA),
  EG_GAMMA("music-eg-preprod.dub.amazon.com", AmazonDomain.EG),
  JP_GAMMA("music-jp-pdx.pdx.proxy.amazon.com", AmazonDomain.JP),
  AU_GAMMA("music-au-pdx.pdx.proxy.amazon.com", AmazonDomain.AU),


  US_INTEG("music-integ-iad.iad.proxy.amazon.com", AmazonDomain.US),
  US_INTEG_ADDON("music.integ.amazon.com", AmazonDomain.US),
  US_INTEG_MIDWAY_ADDON("integ.music.amazon.com", AmazonDomain.US),

  CA_INTEG("music-mx.integ.amazon.com", AmazonDomain.MX),

  MX_INTEG("music-ca.integ.amazon.com", AmazonDomain.CA),
  BR_INTEG("music-br.integ.amazon.com", AmazonDomain.BR),
  UK_INTEG("music-uk.integ.amazon.com", AmazonDomain.UK),
  DE_INTEG("music-de.integ.amazon.com", AmazonDomain.DE),
  FR_INTEG("music-fr.integ.amazon.com", AmazonDomain.FR),
  IT_INTEG("music-it.integ.amazon.com", AmazonDomain.IT),
  ES_INTEG("music-es.integ.amazon.com", AmazonDomain.ES),
  IN_INTEG("music-in.integ.amazon.com", AmazonDomain.IN),
  AE_INTEG("music-ae.integ.amazon.com", AmazonDomain.AE),
  JP_INTEG("music-jp.integ.amazon.com", AmazonDomain.JP),
  AU_INTEG("music-au.integ.amazon.com", AmazonDomain.AU),

  /**
   * The LOCAL_MUSIC_ and MP3LOCALHOST_ groups have one host per prefix, each mapped to the
   * AmazonDomain named by that prefix.
   */
  LOCAL_MUSIC_US("local.music.amazon.com", AmazonDomain.US),
  LOCAL_MUSIC_CA("local.music.amazon.ca", AmazonDomain.CA),
  LOCAL_MUSIC_MX("local.music.amazon.com.mx", AmazonDomain.MX),
  LOCAL_MUSIC_BR("local.music.amazon.com.br", AmazonDomain.BR),
  LOCAL_MUSIC_UK("local.music.amazon.co.uk", AmazonDomain.UK),
  LOCAL_MUSIC_DE("local.music.amazon.de", AmazonDomain.DE),
  LOCAL_MUSIC_FR("local.music.amazon.fr", AmazonDomain.FR),
  LOCAL_MUSIC_IT("local.music.amazon.it", AmazonDomain.IT),
  LOCAL_MUSIC_ES("local.music.amazon.es", AmazonDomain.ES),
  LOCAL_MUSIC_IN("local.music.amazon.in", AmazonDomain.IN),
  LOCAL_MUSIC_JP("local.music.amazon.co.jp", AmazonDomain.JP),
  LOCAL_MUSIC_AU("local.music.amazon.com.au", AmazonDomain.AU),

  MP3LOCALHOST_US("mp3localhost.amazon.com", AmazonDomain.US),
  MP3LOCALHOST_CA("mp3localhost.amazon.ca", AmazonDomain.CA),
  MP3LOCALHOST_MX("mp3localhost.amazon.com.mx", AmazonDomain.MX),
  MP3LOCALHOST_BR("mp3localhost.amazon.com.br", AmazonDomain.BR),
  MP3LOCALHOST_UK("mp3localhost.amazon.co.uk", AmazonDomain.UK),
  MP3LOCALHOST_DE("mp3localhost.amazon.de", AmazonDomain.DE),
  MP3LOCALHOST_FR("mp3localhost.amazon.fr", AmazonDomain.FR),
  MP3LOCALHOST_IT("mp3localhost.amazon.it", AmazonDomain.IT),
  MP3LOCALHOST_ES("mp3localhost.amazon.es", AmazonDomain.ES),
  MP3LOCALHOST_IN("mp3localhost.amazon.in", AmazonDomain.IN),
  MP3LOCALHOST_JP("mp3localhost.amazon.co.jp", AmazonDomain.JP),
  MP3LOCALHOST_AU("mp3localhost.amazon.com.au", AmazonDomain.AU),

  HTML5_LOCAL("local.html5tv.music.amazon.dev", AmazonDomain.US),

  HTML5_INTEG("html5-tv-app.s3.amazonaws.com", AmazonDomain.US),
  HTML5_INTEG_ANACONDA("html5-tv-app-anaconda.s3.amazonaws.com", AmazonDomain.US),
  HTML5_INTEG_GODZILLA("html5-tv-app-godzilla.s3.amazonaws.com", AmazonDomain.US),
  HTML5_INTEG_KINGKONG("html5-tv-app-kingkong.s3.amazonaws.com", AmazonDomain.US),

  HTML5_INTEG_PARTNERS("html5-tv-app-partners.s3.amazonaws.com", AmazonDomain.US),
  HTML5_INTEG_PARTNERS_2("html5-tv-app-partners-2.s3.amazonaws.com", AmazonDomain.US),
  /**
   * PARTNERS_3 and PARTNERS_4 resolve to AmazonDomain.UK, while every other HTML5_ constant
   * resolves to US.
   */
  HTML5_INTEG_PARTNERS_3("html5-tv-app-partners-3.s3.amazonaws.com", AmazonDomain.UK),
  HTML5_INTEG_PARTNERS_4("html5-tv-app-partners-4.s3.amazonaws.com", AmazonDomain.UK),
  HTML5_INTEG_PARTNERS_5("html5-tv-app-partners-5.s3.amazonaws.com", AmazonDomain.US),
  HTML5_INTEG_PARTNERS_6("html5-tv-app-partners-6.s3.amazonaws.com", AmazonDomain.US),

  HTML5_DEV("dev.html5tv.music.amazon.dev", AmazonDomain.US),

  HTML5_QA("qa.html5tv.music.amazon.dev", AmazonDomain.US),
  HTML5_PROD("html5tv.music.amazon.dev", AmazonDomain.US),

  HTML5_LEGACY_PROD("html5tv-legacy.music.amazon.dev", AmazonDomain.US),

  /**
   * In the _RETAIL, _RETAIL_GAMMA, _RETAIL_INTEG and _SMILE_PROD groups, each constant's
   * AmazonDomain matches its leading prefix, so the host of JP_RETAIL resolves through LOOKUP to
   * JP_RETAIL and then to AmazonDomain.JP.
   */
  US_RETAIL("www.amazon.com", AmazonDomain.US),
  UK_RETAIL("www.amazon.co.uk", AmazonDomain.UK),
  DE_RETAIL("www.amazon.de", AmazonDomain.DE),
  FR_RETAIL("www.amazon.fr", AmazonDomain.FR),
  IT_RETAIL("www.amazon.it", AmazonDomain.IT),
  ES_RETAIL("www.amazon.es", AmazonDomain.ES),
  JP_RETAIL("www.amazon.co.jp", AmazonDomain.JP),
  BR_RETAIL("www.amazon.com.br", AmazonDomain.BR),
  MX_RETAIL("www.amazon.com.mx", AmazonDomain.MX),
  AU_RETAIL("www.amazon.com.au", AmazonDomain.AU),
  CA_RETAIL("www.amazon.ca", AmazonDomain.CA),
  IN_RETAIL("www.amazon.in", AmazonDomain.IN),
  AE_RETAIL("www.amazon.ae", AmazonDomain.AE),
  SA_RETAIL("www.amazon.sa", AmazonDomain.SA),
  EG_RETAIL("www.amazon.eg", AmazonDomain.EG),
  US_RETAIL_GAMMA("pre-prod.amazon.com", AmazonDomain.US),
  UK_RETAIL_GAMMA("uk-pre-prod.amazon.com", AmazonDomain.UK),
  DE_RETAIL_GAMMA("de-pre-prod.amazon.com", AmazonDomain.DE),
  FR_RETAIL_GAMMA("fr-pre-prod.amazon.com", AmazonDomain.FR),
  IT_RETAIL_GAMMA("it-pre-prod.amazon.com", AmazonDomain.IT),
  ES_RETAIL_GAMMA("es-pre-prod.amazon.com", AmazonDomain.ES),
  JP_RETAIL_GAMMA("jp-pre-prod.amazon.com", AmazonDomain.JP),
  BR_RETAIL_GAMMA("br-pre-prod.amazon.com", AmazonDomain.BR),
  MX_RETAIL_GAMMA("mx-pre-prod.amazon.com", AmazonDomain.MX),
  AU_RETAIL_GAMMA("au-pre-prod.amazon.com", AmazonDomain.AU),
  CA_RETAIL_GAMMA("ca-pre-prod.amazon.com", AmazonDomain.CA),
  IN_RETAIL_GAMMA("in-pre-prod.amazon.com", AmazonDomain.IN),
  AE_RETAIL_GAMMA("ae-pre-prod.amazon.com", AmazonDomain.AE),
  SA_RETAIL_GAMMA("sa-pre-prod.amazon.com", AmazonDomain.SA),
  EG_RETAIL_GAMMA("eg-pre-prod.amazon.com", AmazonDomain.EG),
  US_RETAIL_INTEG("development.amazon.com", AmazonDomain.US),
  AU_RETAIL_INTEG("au-development.amazon.com", AmazonDomain.AU),
  CA_RETAIL_INTEG("ca-development.amazon.com", AmazonDomain.CA),
  MX_RETAIL_INTEG("mx-development.amazon.com", AmazonDomain.MX),
  BR_RETAIL_INTEG("br-development.amazon.com", AmazonDomain.BR),
  US_RETAIL_SMILE_PROD("smile.amazon.com", AmazonDomain.US),
  UK_RETAIL_SMILE_PROD("smile.amazon.co.uk", AmazonDomain.UK),
  DE_RETAIL_SMILE_PROD("smile.amazon.de", AmazonDomain.DE);

  /**
   * Host string; it is also the key under which this constant is stored in LOOKUP, and it is
   * assigned only in the constructor.
   */
  private String value;
  private AmazonDomain amazonDomain;

  /**
   * Keyed by host and presized to the number of constants; it is filled once during class
   * initialization, and after that the code here only reads from it.
   */
  private static final Map<String, MusicDomain> LOOKUP =
    new HashMap<String, MusicDomain>(values().length);

  static {
    // This block runs after every constant has been constructed and after LOOKUP is assigned,
    // because enum constants and static initializers run in textual order. If LOOKUP were declared
    // below this block, put would throw a NullPointerException. If two constants ever shared a
    // host, the one declared later would win.
    for(MusicDomain musicDomain : MusicDomain.values()) {
      LOOKUP.put(musicDomain.getValue(), musicDomain);
    }
  }

  private MusicDomain(String value, AmazonDomain amazonDomain) {
    this.value = value;
    this.amazonDomain = amazonDomain;
  }

  /**
   * Builds a new list of all host strings in declaration order on each call, so callers may change
   * it without touching the enum.
   */
  public static List<String> getValues() {
    List<String> values = new ArrayList<String>();

    for (MusicDomain amazonDomain : MusicDomain.values()) {
      values.add(amazonDomain.value);
    }

    return values;
  }

  /**
   * Matches the exact, case-sensitive host with no trimming or port stripping. "music.amazon.de"
   * gives DE, but "MUSIC.AMAZON.DE", "music.amazon.de:443" and null all miss and return US. The
   * result is never null.
   */
  public static final MusicDomain lookupByMusicDomainValue(String musicDomainValue) {
    MusicDomain musicDomain = LOOKUP.get(musicDomainValue);
    if (musicDomain == null) {
      return US;
    }
    return musicDomain;
  }

  /**
   * Several constants return the same AmazonDomain, so comparing this value groups hosts such as
   * DE, DE_ZAZ, DE_GAMMA and DE_RETAIL together.
   */
  public AmazonDomain getAmazonDomain() {
    return this.amazonDomain;
  }

  public String getValue() {
    return value;
  }
}
