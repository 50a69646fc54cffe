/*
 * Holds one shared ParserMapFunction per base model type, each built with nothing added to its
 * builder before build().
 */
package com.amazon.avtitleactionaggregationservice.model;

import com.amazon.avod.util.json.ParserMapFunction;

public class ParserConstants {
  /**
   * The type argument binds each function to one base type; all four constants follow this same
   * pattern with no entries registered.
   */
  public static final ParserMapFunction<TitleActionAggregationException> TITLEACTIONAGGREGATIONEXCEPTION_TYPE_PARSER_MAP_FUNCTION =
      ParserMapFunction.Builder.<TitleActionAggregationException>newBuilder()
          .build();

  public static final ParserMapFunction<TitleActionAggregationNonRetryableException> TITLEACTIONAGGREGATIONNONRETRYABLEEXCEPTION_TYPE_PARSER_MAP_FUNCTION =
      ParserMapFunction.Builder.<TitleActionAggregationNonRetryableException>newBuilder()
          .build();

  public static final ParserMapFunction<TitleActionsDataRequest> TITLEACTIONSDATAREQUEST_TYPE_PARSER_MAP_FUNCTION =
      ParserMapFunction.Builder.<TitleActionsDataRequest>newBuilder()
          .build();

  public static final ParserMapFunction<TitleActionAggregationRetryableException> TITLEACTIONAGGREGATIONRETRYABLEEXCEPTION_TYPE_PARSER_MAP_FUNCTION =
      ParserMapFunction.Builder.<TitleActionAggregationRetryableException>newBuilder()
          .build();

}
