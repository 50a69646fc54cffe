/*
 * Supplies a SonarReporter by calling SonarModule_Dagger.provideSonarReporter with six
 * collaborators: a service client, two HTTP request builders, an analyze-response parser, the
 * reporter DAO and a troubleshooting resolver. get() asks each Provider for its value, then hands
 * those values and the held module to the static provideSonarReporter. That method calls the
 * module and rejects a null result. Nothing is cached in this class, so each get() runs the module
 * method again.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO;
import com.amazon.avod.sonarclientsdk.report.SonarReporter;
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarReporterFactory implements Factory<SonarReporter> {
  private final SonarModule_Dagger module;

  /**
   * The providers are stored without being queried, so building this factory creates none of its
   * dependencies; they are fetched only inside get().
   */
  private final Provider<ServiceClient> serviceClientProvider;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider;

  private final Provider<AnalyzeResponseParser> analyzeResponseParserProvider;

  private final Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider;

  private final Provider<TroubleshootingResolver> troubleshootingResolverProvider;

  /**
   * Only stores references. A null provider is not caught here and fails only when get() calls it.
   */
  public SonarModule_Dagger_ProvideSonarReporterFactory(
      SonarModule_Dagger module,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<AnalyzeResponseParser> analyzeResponseParserProvider,
      Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider,
      Provider<TroubleshootingResolver> troubleshootingResolverProvider) {
    this.module = module;
    this.serviceClientProvider = serviceClientProvider;
    this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
    this.httpRequestBuilderProvider = httpRequestBuilderProvider;
    this.analyzeResponseParserProvider = analyzeResponseParserProvider;
    this.sqlLiteSonarReportsDAOProvider = sqlLiteSonarReportsDAOProvider;
    this.troubleshootingResolverProvider = troubleshootingResolverProvider;
  }

  public static SonarModule_Dagger_ProvideSonarReporterFactory create(
      SonarModule_Dagger module,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<AnalyzeResponseParser> analyzeResponseParserProvider,
      Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider,
      Provider<TroubleshootingResolver> troubleshootingResolverProvider) {
    return new SonarModule_Dagger_ProvideSonarReporterFactory(module, serviceClientProvider, playbackHttpRequestBuilderProvider, httpRequestBuilderProvider, analyzeResponseParserProvider, sqlLiteSonarReportsDAOProvider, troubleshootingResolverProvider);
  }

  /**
   * Entry point for callers that already hold resolved dependencies.
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
   * null, so a caller never receives null from here.
   */
  public static SonarReporter provideSonarReporter(SonarModule_Dagger module,
      ServiceClient serviceClient, PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
      HttpRequestBuilder httpRequestBuilder, AnalyzeResponseParser analyzeResponseParser,
      SqlLiteSonarReporterDAO sqlLiteSonarReportsDAO,
      TroubleshootingResolver troubleshootingResolver) {
    return Preconditions.checkNotNullFromProvides(module.provideSonarReporter(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, analyzeResponseParser, sqlLiteSonarReportsDAO, troubleshootingResolver));
  }

  @Override
  public SonarReporter get() {
    // Java evaluates arguments left to right, so the six providers are queried in parameter order
    // before the module runs. If any provider throws, the later ones and the module method are not
    // called.
    return provideSonarReporter(module, serviceClientProvider.get(), playbackHttpRequestBuilderProvider.get(), httpRequestBuilderProvider.get(), analyzeResponseParserProvider.get(), sqlLiteSonarReportsDAOProvider.get(), troubleshootingResolverProvider.get());
  }
}
