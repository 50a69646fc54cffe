package com.amazon.music;

import CoreInterface.v1_0.ClientInformation;

import IxriRen.v1_0.GlobalInvokeHttpSkillMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;

import com.amazon.music.core.Engine;
import com.amazon.music.network.NetworkCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends HTTP skill methods through NetworkCore, attaching the auth, device info and resolved
 * client information.
 */
final class HttpMethods {
  private final DeviceInfo deviceInfo;
  private final MethodsDispatcher methodsDispatcher;
  private final Authentication authentication;

  public HttpMethods(DeviceInfo deviceInfo,
                     MethodsDispatcher methodsDispatcher,
                     Authentication authentication) {
    this.deviceInfo = deviceInfo;
    this.methodsDispatcher = methodsDispatcher;
    this.authentication = authentication;
  }

  /**
   * @param method the method whose {@code clientInformation} references are
   *               resolved
   * @return the snapshot stored for this method if there is one, otherwise the
   * ClientInformation looked up from the cache, or {@code null} if the method
   * references none
   */
  private Map<String, ClientInformation> clientInformationMap(InvokeHttpSkillMethod method) {
    Map<String, ClientInformation> map =
        ClientInformationCache.INSTANCE.consumeClientInformationSnapshot(method);
    return map != null ? map : queryMap(method.clientInformation());
  }

  /**
   * @param method the global variant whose {@code clientInformation}
   *               references are resolved. Twin of
   *               {@link #clientInformationMap(InvokeHttpSkillMethod)}.
   */
  private Map<String, ClientInformation> clientInformationMap(GlobalInvokeHttpSkillMethod method) {
    Map<String, ClientInformation> map =
        ClientInformationCache.INSTANCE.consumeClientInformationSnapshot(method);
    return map != null ? map : queryMap(method.clientInformation());
  }

  /**
   * Returns null when there are no queries, and an empty map when none of the queries resolve.
   * Entries are keyed by the cache's queryKey, so queries that resolve to the same key keep only
   * the last entry.
   */
  private Map<String, ClientInformation> queryMap(List<String> queries) {
    if (queries == null || queries.isEmpty()) {
      return null;
    }

    Map<String, ClientInformation> map = new HashMap<>();
    for (String query : queries) {
      ClientInformation ci = ClientInformationCache.INSTANCE.get(query);
      if (ci == null) {
        continue;
      }
      String key = ClientInformationCache.INSTANCE.queryKey(ci);
      map.put(key, ci);
    }
    return map;
  }

  public void handleGlobalInvokeHttpSkillMethod(GlobalInvokeHttpSkillMethod globalInvokeHttpSkillMethod,
                                                String globalURL,
                                                Engine.OnMethodExecutedListener listener) {
    NetworkCore.INSTANCE.sendNetworkRequest(
        globalURL,
        globalInvokeHttpSkillMethod,
        authentication,
        deviceInfo,
        methodsDispatcher,
        clientInformationMap(globalInvokeHttpSkillMethod),
        listener);
  }

  public void handleInvokeHttpSkillMethod(
      InvokeHttpSkillMethod method, String endpoint, Engine.OnMethodExecutedListener listener) {
    NetworkCore.INSTANCE.sendNetworkRequest(
        endpoint,
        method,
        authentication,
        deviceInfo,
        methodsDispatcher,
        clientInformationMap(method),
        listener);
  }

  /**
   * Refreshes the Home page in the background for the given method and endpoint.
   *
   * @param method   the Home method whose client information references are used
   * @param endpoint the request endpoint
   */
  public void refreshShowHomeInBackground(
      InvokeHttpSkillMethod method, String endpoint) {
    NetworkCore.INSTANCE.refreshShowHomeInBackground(
        endpoint,
        method,
        authentication,
        deviceInfo,
        methodsDispatcher,
        clientInformationMap(method));
  }

}
