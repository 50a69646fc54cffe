/*
 * Builds a SonarFeedbackReporter from five inputs: a ServiceClient, a PlaybackHttpRequestBuilder,
 * an HttpRequestBuilder, a SonarFeedbackResponseParser and a SqlLiteSonarCustomerFeedbackDAO. The
 * constructor records one Provider for each input. get() resolves all five in that order and
 * passes them to the module's provideSonarFeedbackReporter. Callers holding resolved values can
 * use the static method for the same construction, and both routes reject a null reporter.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO;
import com.amazon.avod.sonarclientsdk.feedback.SonarFeedbackReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarFeedbackReporterFactory implements Factory<SonarFeedbackReporter> {
  private final SonarModule_Dagger module;

  private final Provider<ServiceClient> serviceClientProvider;

  /**
   * This provider is kept separate from the plain HttpRequestBuilder provider below, and the
   * module receives the two builders as distinct arguments.
   */
  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider;

  /**
   * The response parser arrives through this provider instead of being built here, so the reporter
   * uses whatever parser the graph binds.
   */
  private final Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider;

  private final Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider;

  public SonarModule_Dagger_ProvideSonarFeedbackReporterFactory(SonarModule_Dagger module,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider,
      Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider) {
    this.module = module;
    this.serviceClientProvider = serviceClientProvider;
    this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
    this.httpRequestBuilderProvider = httpRequestBuilderProvider;
    this.feedbackResponseParserProvider = feedbackResponseParserProvider;
    this.sqlLiteSonarCustomerFeedbackDAOProvider = sqlLiteSonarCustomerFeedbackDAOProvider;
  }

  public static SonarModule_Dagger_ProvideSonarFeedbackReporterFactory create(
      SonarModule_Dagger module, Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider,
      Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider) {
    return new SonarModule_Dagger_ProvideSonarFeedbackReporterFactory(module, serviceClientProvider, playbackHttpRequestBuilderProvider, httpRequestBuilderProvider, feedbackResponseParserProvider, sqlLiteSonarCustomerFeedbackDAOProvider);
  }

  public static SonarFeedbackReporter provideSonarFeedbackReporter(SonarModule_Dagger instance,
      ServiceClient serviceClient,
      PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
      HttpRequestBuilder httpRequestBuilder, SonarFeedbackResponseParser feedbackResponseParser,
      SqlLiteSonarCustomerFeedbackDAO sqlLiteSonarCustomerFeedbackDAO) {
    // The arguments pass to the module unchanged, and a null return raises NullPointerException
    // instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSonarFeedbackReporter(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, feedbackResponseParser, sqlLiteSonarCustomerFeedbackDAO));
  }

  @Override
  public SonarFeedbackReporter get() {
    // Nothing is cached: every call resolves the five providers again, left to right, and asks the
    // module for a new reporter. An exception from any provider ends the call before the module
    // runs.
    return provideSonarFeedbackReporter(module, serviceClientProvider.get(), playbackHttpRequestBuilderProvider.get(), httpRequestBuilderProvider.get(), feedbackResponseParserProvider.get(), sqlLiteSonarCustomerFeedbackDAOProvider.get());
  }
}
