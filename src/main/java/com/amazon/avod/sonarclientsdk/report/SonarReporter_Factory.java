/*
 * Builds SonarReporter objects for Dagger from six injected providers. create() wraps the
 * providers in a factory. Each get() then pulls one value from every provider and passes them to
 * newInstance(), which calls the SonarReporter constructor directly. The factory keeps no result
 * of its own, so whether two reporters share a collaborator depends only on what the providers
 * return.
 */
package com.amazon.avod.sonarclientsdk.report;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO;
import com.amazon.avod.sonarclientsdk.platform.AnalyzeResponseParser;
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver;
import com.amazon.pvsonaractionservice.AnalyzeResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SonarReporter_Factory implements Factory<SonarReporter> {
    /**
     * The fields are declared alphabetically, but the constructor takes them in a different order;
     * only the constructor's parameter order matters for wiring.
     */
    private final Provider<AnalyzeResponseParser> analyzeResponseParserProvider;
    private final Provider<HttpRequestBuilder<AnalyzeResponse>> httpRequestBuilderProvider;
    private final Provider<ServiceClient> httpServiceClientProvider;
    private final Provider<PlaybackHttpRequestBuilder<AnalyzeResponse>> playbackHttpRequestBuilderProvider;
    private final Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider;
    private final Provider<TroubleshootingResolver> troubleshootingResolverProvider;

    public SonarReporter_Factory(Provider<ServiceClient> httpServiceClientProvider, Provider<PlaybackHttpRequestBuilder<AnalyzeResponse>> playbackHttpRequestBuilderProvider, Provider<HttpRequestBuilder<AnalyzeResponse>> httpRequestBuilderProvider, Provider<AnalyzeResponseParser> analyzeResponseParserProvider, Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider, Provider<TroubleshootingResolver> troubleshootingResolverProvider) {
        this.httpServiceClientProvider = httpServiceClientProvider;
        this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
        this.httpRequestBuilderProvider = httpRequestBuilderProvider;
        this.analyzeResponseParserProvider = analyzeResponseParserProvider;
        this.sqlLiteSonarReportsDAOProvider = sqlLiteSonarReportsDAOProvider;
        this.troubleshootingResolverProvider = troubleshootingResolverProvider;
    }

    @Override // javax.inject.Provider
    public SonarReporter get() {
        // The providers are queried in the SonarReporter constructor's parameter order, once each
        // per call. Every call therefore yields a new reporter, and its dependencies are new or
        // shared according to each provider's scoping.
        return newInstance(this.httpServiceClientProvider.get(), this.playbackHttpRequestBuilderProvider.get(), this.httpRequestBuilderProvider.get(), this.analyzeResponseParserProvider.get(), this.sqlLiteSonarReportsDAOProvider.get(), this.troubleshootingResolverProvider.get());
    }

    /**
     * Only stores the providers and calls none of them, so building any dependency is deferred
     * until get() runs.
     */
    public static SonarReporter_Factory create(Provider<ServiceClient> httpServiceClientProvider, Provider<PlaybackHttpRequestBuilder<AnalyzeResponse>> playbackHttpRequestBuilderProvider, Provider<HttpRequestBuilder<AnalyzeResponse>> httpRequestBuilderProvider, Provider<AnalyzeResponseParser> analyzeResponseParserProvider, Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider, Provider<TroubleshootingResolver> troubleshootingResolverProvider) {
        return new SonarReporter_Factory(httpServiceClientProvider, playbackHttpRequestBuilderProvider, httpRequestBuilderProvider, analyzeResponseParserProvider, sqlLiteSonarReportsDAOProvider, troubleshootingResolverProvider);
    }

    /**
     * Lets callers that already hold concrete dependencies build a reporter without providers;
     * this method performs no null checks of its own.
     */
    public static SonarReporter newInstance(ServiceClient httpServiceClient, PlaybackHttpRequestBuilder<AnalyzeResponse> playbackHttpRequestBuilder, HttpRequestBuilder<AnalyzeResponse> httpRequestBuilder, AnalyzeResponseParser analyzeResponseParser, SqlLiteSonarReporterDAO sqlLiteSonarReportsDAO, TroubleshootingResolver troubleshootingResolver) {
        return new SonarReporter(httpServiceClient, playbackHttpRequestBuilder, httpRequestBuilder, analyzeResponseParser, sqlLiteSonarReportsDAO, troubleshootingResolver);
    }
}
