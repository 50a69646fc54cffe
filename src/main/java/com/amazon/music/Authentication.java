/*
 * Keeps the app's authentication state: access tokens fetched from MAP, plus strings pushed in by
 * setter calls and stored in the private "authentication" SharedPreferences file. getAccessToken
 * picks an account or profile token, and buildAuthenticationForMAP wraps it as
 * ImmutableClientTokenElement JSON for both playbackAuthentication and templateAuthentication. The
 * video player token, header and envelope fields are static, so all instances in the process share
 * one in-memory copy. Getters fill that copy lazily from preferences, and setters overwrite it
 * together with the stored copy. setUserAuthenticatedCallback has to run before
 * setPlaybackAuthentication can fire the callback.
 */
package com.amazon.music;

import VelveVia.v1_0.ImmutableClientTokenElement;

import ProfileInterface.v1_0.EnableProfileIdAuthenticationMethod;

import ValriMex.v1_0.SetVideoPlayerEnvelopeMethod;
import ValriMex.v1_0.SetVideoPlayerTokenMethod;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.music.network.SessionIdProvider;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Authentication {

  /**
   * The first two keys are written by the deprecated setters and the V2 keys by the current ones.
   * Each pair of setters uses separate entries in the same preferences file.
   */
  private static final String PLAYBACK_AUTHENTICATION_KEY = "obfuscatedPlaybackToken";
  private static final String PLAYBACK_AUTHENTICATION_V2_KEY = "obfuscatedPlaybackTokenV2";
  private static final String PROFILE_ID_AUTH_ENABLED_KEY = "profileIdAuthEnabled";
  private static final String SHOW_AUTHENTICATION_KEY = "obfuscatedToken";
  private static final String SHOW_AUTHENTICATION_V2_KEY = "obfuscatedTokenV2";
  private static final String VIDEO_PLAYER_AUTHENTICATION_HEADER = "videoPlayerAuthenticationHeader";
  private static final String VIDEO_PLAYER_ENVELOPE = "videoPlayerEnvelope";
  private static final String VIDEO_PLAYER_ENVELOPE_EXPIRATION_TIME = "videoPlayerEnvelopeExpirationTime";
  private static final String VIDEO_PLAYER_ENVELOPE_TITLE_ID = "videoPlayerEnvelopeTitleId";
  private static final String VIDEO_PLAYER_TOKEN = "videoPlayerToken";

  private final Context context;
  private final Logger logger = LoggerFactory.getLogger("Authentication");
  private final SessionIdProvider sessionIdProvider;
  /**
   * Invoked from setPlaybackAuthentication with no null check, so it must be set first.
   */
  private UserAuthenticatedCallback userAuthenticatedCallback;
  /**
   * These fields are static, so the cached values survive across Authentication instances. A null
   * or blank string means "not loaded yet", and the getter then rereads preferences.
   */
  private static String videoPlayerAuthenticationHeader;
  private static String videoPlayerEnvelope;
  private static String videoPlayerEnvelopeTitleId;
  /**
   * A boxed Long, so null can mean "not loaded". Once loaded, a missing entry shows up as 0 rather
   * than null.
   */
  private static Long videoPlayerEnvelopeExpirationTimeMs;
  private static String videoPlayerToken;

  public interface UserAuthenticatedCallback {
    void onUserAuthenticated();
  }

  public Authentication(Context c) {
    this.context = c;
    // The method reference lets SessionIdProvider read the current account id each time it needs
    // it, rather than the id at construction time.
    this.sessionIdProvider = new SessionIdProvider(context, this::getAccountId);
  }

  /**
   * Only the token and header are cleared, in memory and on disk. The envelope fields are left as
   * they are.
   */
  public void clearVideoAuthenticationHeader() {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.remove(VIDEO_PLAYER_TOKEN);
    editor.remove(VIDEO_PLAYER_AUTHENTICATION_HEADER);
    videoPlayerToken = null;
    videoPlayerAuthenticationHeader = null;
    editor.apply();
  }


  /**
   * Disabling removes the key rather than storing false. getProfileIdEnabled then falls back to
   * its default of false.
   */
  public void enableProfileIdAuthentication(EnableProfileIdAuthenticationMethod method) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    if (method.isEnabled()) {
      editor.putBoolean(PROFILE_ID_AUTH_ENABLED_KEY, true);
    } else {
      editor.remove(PROFILE_ID_AUTH_ENABLED_KEY);
    }
    editor.apply();
  }

  public String getAccessToken() {
    return getAccessToken(false);
  }

  /**
   * Maps a null or empty MAP account to "", so callers never get null.
   */
  public String getAccountId() {
    String accountID = new MAPAccountManager(context).getAccount();
    if (StringUtils.isNotEmpty(accountID)) {
      return accountID;
    }
    return "";
  }

  public Boolean getProfileIdEnabled() {
    return getSharedPreferences().getBoolean(PROFILE_ID_AUTH_ENABLED_KEY, false);
  }

  public String getSessionId() {
    return sessionIdProvider.getSessionId();
  }

  /**
   * Because an absent entry reads back as "", which is blank, every call rereads preferences until
   * a non-blank header has been stored.
   */
  public String getVideoAuthenticationHeader() {
    if (StringUtils.isNotBlank(videoPlayerAuthenticationHeader)) {
      return videoPlayerAuthenticationHeader;
    }
    videoPlayerAuthenticationHeader = getSharedPreferences().getString(VIDEO_PLAYER_AUTHENTICATION_HEADER, "");
    return videoPlayerAuthenticationHeader;
  }

  public String getVideoPlayerEnvelope() {
    if (StringUtils.isNotBlank(videoPlayerEnvelope)) {
      return videoPlayerEnvelope;
    }
    videoPlayerEnvelope = getSharedPreferences().getString(VIDEO_PLAYER_ENVELOPE, "");
    return videoPlayerEnvelope;
  }

  public String getVideoPlayerEnvelopeTitleId() {
    if (StringUtils.isNotBlank(videoPlayerEnvelopeTitleId)) {
      return videoPlayerEnvelopeTitleId;
    }
    videoPlayerEnvelopeTitleId = getSharedPreferences().getString(VIDEO_PLAYER_ENVELOPE_TITLE_ID, "");
    return videoPlayerEnvelopeTitleId;
  }

  /**
   * Unlike the string getters, a loaded 0 is non-null and stays cached. For example, after the
   * first call returns 0, later calls do not read preferences again.
   */
  public Long getVideoPlayerExpirationTimeMs() {
    if (videoPlayerEnvelopeExpirationTimeMs != null) {
      return videoPlayerEnvelopeExpirationTimeMs;
    }
    videoPlayerEnvelopeExpirationTimeMs = getSharedPreferences().getLong(VIDEO_PLAYER_ENVELOPE_EXPIRATION_TIME, 0L);
    return videoPlayerEnvelopeExpirationTimeMs;
  }

  public String getVideoPlayerToken() {
    if (StringUtils.isNotBlank(videoPlayerToken)) {
      return videoPlayerToken;
    }
    videoPlayerToken = getSharedPreferences().getString(VIDEO_PLAYER_TOKEN, "");
    return videoPlayerToken;
  }

  /**
   * Uses the same non-empty test on the MAP account as getAccountId.
   */
  public boolean isAuthenticated() {
    if (StringUtils.isNotEmpty(new MAPAccountManager(context).getAccount())) {
      return true;
    } else {
      return false;
    }
  }

  public String playbackAuthentication() {
    return buildAuthenticationForMAP();
  }

  public void setDeprecatedPlaybackAuthentication(String playbackToken) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putString(PLAYBACK_AUTHENTICATION_KEY, playbackToken);
    editor.apply();
  }

  public void setDeprecatedShowAuthentication(String showToken) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putString(SHOW_AUTHENTICATION_KEY, showToken);
    editor.apply();
  }

  /**
   * oldAuth is taken before the write from playbackAuthentication(), which is the MAP-derived
   * JSON, not the stored V2 string. The callback fires only when that is blank and authString is
   * not. For example, with no access token and authString "x", it fires once.
   */
  public void setPlaybackAuthentication(String authString) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    String oldAuth = playbackAuthentication();
    editor.putString(PLAYBACK_AUTHENTICATION_V2_KEY, authString);
    editor.apply();
    if (StringUtils.isBlank(oldAuth) && StringUtils.isNotBlank(authString)) {
      userAuthenticatedCallback.onUserAuthenticated();
    }
  }

  public void setShowAuthentication(String authString) {
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.putString(SHOW_AUTHENTICATION_V2_KEY, authString);
    editor.apply();
  }

  public void setUserAuthenticatedCallback(UserAuthenticatedCallback callback) {
    this.userAuthenticatedCallback = callback;
  }

  /**
   * The envelope and title id must both be non-blank to be kept. Otherwise all three values are
   * cleared in memory and on disk, so the envelope fields never hold a partial set.
   */
  public void setVideoPlayerEnvelope(SetVideoPlayerEnvelopeMethod method) {
    SharedPreferences sharedPreferences = getSharedPreferences();
    String newEnvelope = method.envelope();
    Long newEnvelopeExpirationTimeMs = method.expirationTimeMs();
    String newTitleId = method.titleId();
    SharedPreferences.Editor editor = sharedPreferences.edit();
    if (StringUtils.isNotBlank(newEnvelope) && StringUtils.isNotBlank(newTitleId)) {
      videoPlayerEnvelope = newEnvelope;
      // A null expiration becomes 0, which also keeps putLong from unboxing null on the next
      // lines.
      videoPlayerEnvelopeExpirationTimeMs = newEnvelopeExpirationTimeMs != null ? newEnvelopeExpirationTimeMs : 0L;
      videoPlayerEnvelopeTitleId = newTitleId;
      editor.putString(VIDEO_PLAYER_ENVELOPE, newEnvelope);
      editor.putLong(VIDEO_PLAYER_ENVELOPE_EXPIRATION_TIME, videoPlayerEnvelopeExpirationTimeMs);
      editor.putString(VIDEO_PLAYER_ENVELOPE_TITLE_ID, newTitleId);
    } else {
      editor.remove(VIDEO_PLAYER_ENVELOPE);
      editor.remove(VIDEO_PLAYER_ENVELOPE_EXPIRATION_TIME);
      editor.remove(VIDEO_PLAYER_ENVELOPE_TITLE_ID);
      videoPlayerEnvelope = null;
      videoPlayerEnvelopeTitleId = null;
      videoPlayerEnvelopeExpirationTimeMs = null;
    }
    editor.apply();
  }

  /**
   * The token and header are stored only as a pair. If either is blank, both are removed.
   */
  public void setVideoPlayerToken(SetVideoPlayerTokenMethod method) {
    SharedPreferences sharedPreferences = getSharedPreferences();
    String newToken = method.token();
    String newAuthenticationHeader = method.header();
    SharedPreferences.Editor editor = sharedPreferences.edit();
    if (StringUtils.isNotBlank(newToken) && StringUtils.isNotBlank(newAuthenticationHeader)) {
      videoPlayerToken = newToken;
      videoPlayerAuthenticationHeader = newAuthenticationHeader;
      editor.putString(VIDEO_PLAYER_TOKEN, newToken);
      editor.putString(VIDEO_PLAYER_AUTHENTICATION_HEADER, newAuthenticationHeader);
    } else {
      editor.remove(VIDEO_PLAYER_TOKEN);
      editor.remove(VIDEO_PLAYER_AUTHENTICATION_HEADER);
      videoPlayerToken = null;
      videoPlayerAuthenticationHeader = null;
    }
    editor.apply();
  }

  public String templateAuthentication() {
    return buildAuthenticationForMAP();
  }

  /**
   * A null or empty access token is returned unchanged, so callers get no JSON. A serialization
   * failure is logged and yields "".
   */
  private final String buildAuthenticationForMAP() {
    String accessToken = getAccessToken();

    if (StringUtils.isEmpty(accessToken)) {
      return accessToken;
    }

    ImmutableClientTokenElement tokenElement = ImmutableClientTokenElement.builder()
        .accessToken(accessToken).build();

    String result = "";

    try {
      result = Mappers.mapper().writeValueAsString(tokenElement);
    } catch (JsonProcessingException e) {
      logger.error("Error building client token", e);
    }
    return result;
  }

  private String getAccountAccessToken(String account, TokenManagement tokenManagement) {
    // The token key is derived from this app's package name.
    MAPFuture<Bundle> future = tokenManagement.getToken(account, TokenKeys.getAccessTokenKeyForPackage(context.getPackageName()), null, null);

    String accountAccessToken = "";
    try {
      // Blocks for at most 90 seconds. A timeout or any other exception is logged, and the method
      // returns "".
      accountAccessToken = future.get(90, TimeUnit.SECONDS).getString("value_key");
    } catch (Exception e) {
      logger.error("Error getting account access token from MAP ", e);
    }

    return accountAccessToken;
  }

  private String getProfileAccessToken(String account, TokenManagement tokenManagement) {
    // The profile id comes from MusicProfileUtils, and the token is requested for that actor under
    // the actor token key.
    String activeProfileId = MusicProfileUtils.getProfileId(context);
    String activeProfileAccessTokenKey = TokenKeys.getActorAccessTokenKeyForPackage(context.getPackageName());

    MAPFuture<Bundle> future = tokenManagement.getTokenForActor(context, account, activeProfileId, activeProfileAccessTokenKey, null, null, null);

    String profileAccessToken = "";
    try {
      profileAccessToken = future.get(90, TimeUnit.SECONDS).getString("value_key");
    } catch (Exception e) {
      logger.error("Error getting profile access token from MAP ", e);
    }

    return profileAccessToken;
  }

  private SharedPreferences getSharedPreferences() {
    return this.context.getSharedPreferences("authentication", Context.MODE_PRIVATE);
  }

  /**
   * A profile token is tried only when isKeepHouseCall is false, the device reports the
   * profile-service feature, and the stored flag is on. If the profile token comes back empty, the
   * account token is used instead, which costs up to two 90-second waits.
   */
  public String getAccessToken(boolean isKeepHouseCall) {
    String account = new MAPAccountManager(context).getAccount();
    TokenManagement tokenManagement = new TokenManagement(context);
    PackageManager pm = context.getPackageManager();

    if (!isKeepHouseCall && pm.hasSystemFeature("com.fireos.sdk.amazon_profile_service") && getProfileIdEnabled()) {
      String profileAccessToken = getProfileAccessToken(account, tokenManagement);
      return !profileAccessToken.isEmpty() ? profileAccessToken : getAccountAccessToken(account, tokenManagement);
    }

    return getAccountAccessToken(account, tokenManagement);
  }
}
