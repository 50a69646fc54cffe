/*
 * Assembles a SonarFeedbackReporter from five dependencies: an HTTP service client, two request
 * builders typed to CustomerFeedbackResponse, a response parser and the customer feedback DAO. The
 * factory only keeps Providers; get() asks each one for its value at call time and passes the five
 * results, in constructor order, to newInstance, which builds a new reporter. The static create
 * and newInstance methods offer the same two steps without an existing factory: one wraps the
 * providers, the other takes ready dependencies.
 */
package com.amazon.avod.sonarclientsdk.feedback;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO;
import com.amazon.avod.sonarclientsdk.platform.SonarFeedbackResponseParser;
import com.amazon.pvsonaractionservice.CustomerFeedbackResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides SonarFeedbackReporter instances
 */
public final class SonarFeedbackReporter_Factory implements Factory<SonarFeedbackReporter> {

    /**
     * Each field holds a Provider rather than the dependency itself, deferring the client,
     * builders, parser and DAO until get() runs.
     */
    private final Provider<ServiceClient> httpServiceClientProvider;
    private final Provider<PlaybackHttpRequestBuilder<CustomerFeedbackResponse>> playbackHttpRequestBuilderProvider;
    private final Provider<HttpRequestBuilder<CustomerFeedbackResponse>> httpRequestBuilderProvider;
    private final Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider;
    private final Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider;

    /**
     * Stores the providers without calling them, so building the factory triggers no dependency
     * creation.
     */
    public SonarFeedbackReporter_Factory(
            Provider<ServiceClient> httpServiceClientProvider,
            Provider<PlaybackHttpRequestBuilder<CustomerFeedbackResponse>> playbackHttpRequestBuilderProvider,
            Provider<HttpRequestBuilder<CustomerFeedbackResponse>> httpRequestBuilderProvider,
            Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider,
            Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider) {

        this.httpServiceClientProvider = httpServiceClientProvider;
        this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
        this.httpRequestBuilderProvider = httpRequestBuilderProvider;
        this.feedbackResponseParserProvider = feedbackResponseParserProvider;
        this.sqlLiteSonarCustomerFeedbackDAOProvider = sqlLiteSonarCustomerFeedbackDAOProvider;
    }

    public static SonarFeedbackReporter_Factory create(
            Provider<ServiceClient> httpServiceClientProvider,
            Provider<PlaybackHttpRequestBuilder<CustomerFeedbackResponse>> playbackHttpRequestBuilderProvider,
            Provider<HttpRequestBuilder<CustomerFeedbackResponse>> httpRequestBuilderProvider,
            Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider,
            Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider) {

        return new SonarFeedbackReporter_Factory(
                httpServiceClientProvider,
                playbackHttpRequestBuilderProvider,
                httpRequestBuilderProvider,
                feedbackResponseParserProvider,
                sqlLiteSonarCustomerFeedbackDAOProvider);
    }

    /**
     * Argument order here must match the SonarFeedbackReporter constructor; a change to that
     * constructor needs matching edits to the fields, the factory constructor, create and get.
     */
    public static SonarFeedbackReporter newInstance(
            ServiceClient httpServiceClient,
            PlaybackHttpRequestBuilder<CustomerFeedbackResponse> playbackHttpRequestBuilder,
            HttpRequestBuilder<CustomerFeedbackResponse> httpRequestBuilder,
            SonarFeedbackResponseParser feedbackResponseParser,
            SqlLiteSonarCustomerFeedbackDAO sqlLiteSonarCustomerFeedbackDAO) {
        return new SonarFeedbackReporter(
                httpServiceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                feedbackResponseParser,
                sqlLiteSonarCustomerFeedbackDAO);
    }

    @Override
    public SonarFeedbackReporter get() {
        // Providers are called in field order, left to right, each once per get(); an exception
        // from any of them propagates and no reporter is made.
        return newInstance(
                httpServiceClientProvider.get(),
                playbackHttpRequestBuilderProvider.get(),
                httpRequestBuilderProvider.get(),
                feedbackResponseParserProvider.get(),
                sqlLiteSonarCustomerFeedbackDAOProvider.get()
        );
    }
}
