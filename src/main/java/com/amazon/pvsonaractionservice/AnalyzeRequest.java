/*
 * Holds one analyze request as an immutable value with seven required fields and fourteen optional
 * ones, and converts it to and from JSON. Values enter through the public Builder, filled either
 * by caller code or by one of the two Parser paths: a parsed JsonNode tree or a streaming
 * JsonParser. The constructor then turns the builder into the final object, wrapping optional
 * values in Optional and rejecting nulls in required ones. Both parse paths accept fields in any
 * order, treat JSON null like a missing key, and report a field that breaks its contract without
 * stopping. Generator does the reverse, writing required fields every time and optional fields
 * only when present.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class AnalyzeRequest {
	/**
	 * After construction each Optional field holds a value or absent, never null, because the
	 * constructor wraps every builder value with Optional.fromNullable; the fields with bare types
	 * are the required ones and are non-null.
	 */
	public final Optional<String> appVersionName;
	public final Long currentTimeUTC;
	public final Optional<String> modelVersion;
	public final String deviceTypeId;
	public final Optional<String> experimentCohort;
	public final ImmutableList<TriggerReport> triggerReports;
	public final String playerType;
	public final String sessionId;
	public final Optional<String> modelName;
	public final String sdkVersion;
	public final Optional<String> titleId;
	public final String instructionSetId;
	public final Optional<String> browserVersion;
	public final Optional<sessionInitType> sessionInitType;
	public final Optional<String> consumptionId;
	public final Optional<contentType> contentType;
	public final Optional<String> reportId;
	public final Optional<String> browserName;
	public final Optional<String> deviceId;
	public final Optional<Long> sessionStartTime;
	public final Optional<streamingType> streamingType;
	
	
	/**
	 * Mutable staging area with public fields and no checks; for every field null means not set.
	 * The constructor only reads the builder, so a builder reused for a second object still
	 * carries any field left over from the first use.
	 */
	public static class Builder {
		public String appVersionName;
		public Long currentTimeUTC;
		public String modelVersion;
		public String deviceTypeId;
		public String experimentCohort;
		/**
		 * Required; only null is rejected, so an empty list passes every null check in this file.
		 */
		public ImmutableList<TriggerReport> triggerReports;
		public String playerType;
		public String sessionId;
		public String modelName;
		public String sdkVersion;
		public String titleId;
		public String instructionSetId;
		public String browserVersion;
		public sessionInitType sessionInitType;
		public String consumptionId;
		public contentType contentType;
		public String reportId;
		public String browserName;
		public String deviceId;
		public Long sessionStartTime;
		public streamingType streamingType;
	}
	
	
	/**
	 * Builds the object in one pass: each optional value becomes a present Optional or absent, and
	 * each required value goes through Preconditions.checkNotNull, which throws
	 * NullPointerException with a message naming the field. Example: a builder with every required
	 * field set except sessionId throws at that check, and no partly built object is returned.
	 */
	public AnalyzeRequest(final Builder builder) {
		reportId = Optional.fromNullable(builder.reportId);
		browserName = Optional.fromNullable(builder.browserName);
		deviceId = Optional.fromNullable(builder.deviceId);
		streamingType = Optional.fromNullable(builder.streamingType);
		consumptionId = Optional.fromNullable(builder.consumptionId);
		appVersionName = Optional.fromNullable(builder.appVersionName);
		// The required checks run in this order: currentTimeUTC, deviceTypeId, triggerReports,
		// playerType, sessionId, sdkVersion, instructionSetId. When several are missing, the
		// message names the first missing one in that order.
		this.currentTimeUTC = Preconditions.checkNotNull(builder.currentTimeUTC, "Unexpected null field: currentTimeUTC");
		
		modelVersion = Optional.fromNullable(builder.modelVersion);
		this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");
		
		experimentCohort = Optional.fromNullable(builder.experimentCohort);
		contentType = Optional.fromNullable(builder.contentType);
		sessionStartTime = Optional.fromNullable(builder.sessionStartTime);
		this.triggerReports = Preconditions.checkNotNull(builder.triggerReports, "Unexpected null field: triggerReports");
		this.playerType = Preconditions.checkNotNull(builder.playerType, "Unexpected null field: playerType");
		this.sessionId = Preconditions.checkNotNull(builder.sessionId, "Unexpected null field: sessionId");
		
		modelName = Optional.fromNullable(builder.modelName);
		this.sdkVersion = Preconditions.checkNotNull(builder.sdkVersion, "Unexpected null field: sdkVersion");
		
		titleId = Optional.fromNullable(builder.titleId);
		sessionInitType = Optional.fromNullable(builder.sessionInitType);
		this.instructionSetId = Preconditions.checkNotNull(builder.instructionSetId, "Unexpected null field: instructionSetId");
		
		browserVersion = Optional.fromNullable(builder.browserVersion);
	}
	
	
	/**
	 * Value equality over all twenty-one fields. Optional fields compare by their contents, so two
	 * absent values match, and triggerReports compares as an ordered list. The class is final, so
	 * the instanceof test cannot admit a subclass instance.
	 */
	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AnalyzeRequest)) {
			return false;
		}
		AnalyzeRequest other = (AnalyzeRequest)obj;
		return 
				Objects.equal(reportId, other.reportId) &&
				Objects.equal(browserName, other.browserName) &&
				Objects.equal(deviceId, other.deviceId) &&
				Objects.equal(streamingType, other.streamingType) &&
				Objects.equal(consumptionId, other.consumptionId) &&
				Objects.equal(appVersionName, other.appVersionName) &&
				Objects.equal(currentTimeUTC, other.currentTimeUTC) &&
				Objects.equal(modelVersion, other.modelVersion) &&
				Objects.equal(deviceTypeId, other.deviceTypeId) &&
				Objects.equal(experimentCohort, other.experimentCohort) &&
				Objects.equal(contentType, other.contentType) &&
				Objects.equal(sessionStartTime, other.sessionStartTime) &&
				Objects.equal(triggerReports, other.triggerReports) &&
				Objects.equal(playerType, other.playerType) &&
				Objects.equal(sessionId, other.sessionId) &&
				Objects.equal(modelName, other.modelName) &&
				Objects.equal(sdkVersion, other.sdkVersion) &&
				Objects.equal(titleId, other.titleId) &&
				Objects.equal(sessionInitType, other.sessionInitType) &&
				Objects.equal(instructionSetId, other.instructionSetId) &&
				Objects.equal(browserVersion, other.browserVersion)	;
	}
	
	
	/**
	 * Hashes the same twenty-one fields that equals compares, so equal objects get equal hashes. A
	 * field added to one of the two methods but not the other breaks that pairing. Arrays.hashCode
	 * combines the element hashes in array order, so reordering the array changes the numbers
	 * produced but not their consistency with equals.
	 */
	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[] {
				reportId,
				browserName,
				deviceId,
				streamingType,
				consumptionId,
				appVersionName,
				currentTimeUTC,
				modelVersion,
				deviceTypeId,
				experimentCohort,
				contentType,
				sessionStartTime,
				triggerReports,
				playerType,
				sessionId,
				modelName,
				sdkVersion,
				titleId,
				sessionInitType,
				instructionSetId,
				browserVersion});
	}
	
	
	@Override
	public final String toString() {
		// Every field is added, absent Optionals and required fields alike. Each call passes the
		// value before its name, and the calls follow the same field order as equals.
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		helper.add(reportId, "reportId");
		helper.add(browserName, "browserName");
		helper.add(deviceId, "deviceId");
		helper.add(streamingType, "streamingType");
		helper.add(consumptionId, "consumptionId");
		helper.add(appVersionName, "appVersionName");
		helper.add(currentTimeUTC, "currentTimeUTC");
		helper.add(modelVersion, "modelVersion");
		helper.add(deviceTypeId, "deviceTypeId");
		helper.add(experimentCohort, "experimentCohort");
		helper.add(contentType, "contentType");
		helper.add(sessionStartTime, "sessionStartTime");
		helper.add(triggerReports, "triggerReports");
		helper.add(playerType, "playerType");
		helper.add(sessionId, "sessionId");
		helper.add(modelName, "modelName");
		helper.add(sdkVersion, "sdkVersion");
		helper.add(titleId, "titleId");
		helper.add(sessionInitType, "sessionInitType");
		helper.add(instructionSetId, "instructionSetId");
		helper.add(browserVersion, "browserVersion");
		return helper.toString();
	}
	
	
	/**
	 * Keeps one sub-parser per value kind: strings, longs, each of the three enums, and the
	 * trigger report list. They are built once per Parser and reused for every field and every
	 * call.
	 */
	public static class Parser extends JacksonJsonParserBase<AnalyzeRequest> {
		private final EnumParser<contentType> mcontentTypeParser = EnumParser.newParser(contentType.class);
		private final EnumParser<streamingType> mstreamingTypeParser = EnumParser.newParser(streamingType.class);
		private final EnumParser<sessionInitType> msessionInitTypeParser = EnumParser.newParser(sessionInitType.class);
		/**
		 * Assigned in the constructor rather than at its declaration because it needs the
		 * ObjectMapper, which it hands to the nested TriggerReport.Parser.
		 */
		private final ListParser<TriggerReport> mAnalyzeRequestTriggerReportsListParser;
		private final SimpleParsers.StringParser mstringParser;
		private final SimpleParsers.LongParser mlongParser;
		
	
		
		public Parser(final ObjectMapper _mapper) {
			super(_mapper);
			mAnalyzeRequestTriggerReportsListParser = ListParser.<TriggerReport>newParser(new TriggerReport.Parser(_mapper));
			mstringParser = SimpleParsers.StringParser.INSTANCE;
			mlongParser = SimpleParsers.LongParser.INSTANCE;
		}
	
		
		/**
		 * Runs the tree parse inside a trace. The finally block ends the trace whether the parse
		 * returns or throws, so each beginTrace is matched by one endTrace.
		 */
		@Override
		public AnalyzeRequest parse(final JsonNode node) throws IOException, JsonContractException {
			ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
			Object trace = stp.beginTrace("AnalyzeRequest:ParseTree");
			try {
				return parseInternal(node);
			} finally {
				stp.endTrace(trace);
			}
		}
	
		
		/**
		 * Walks the node's field names and assigns each known one into a fresh builder. A JSON
		 * null stores null, the same as a missing key, so {"titleId": null} and {} both end with
		 * titleId absent. A name with no case falls to the default branch and is ignored.
		 */
		private AnalyzeRequest parseInternal(final JsonNode node) throws IOException, JsonContractException {
			// Rejects a root that is not an object before any field is read.
			JsonParsingUtils.throwIfNotObject(node, "AnalyzeRequest");
			AnalyzeRequest.Builder builder = new AnalyzeRequest.Builder();
			Iterator<String> _nodeFields = node.fieldNames();
			while (_nodeFields.hasNext()) {
				String _name = _nodeFields.next();
				JsonNode _childNode = node.get(_name);
				// The try wraps a single field, so a bad value loses only that field. The
				// JsonContractException is passed to ServiceTypesProxy together with the field
				// name, the loop moves on to the next name, and the builder field keeps whatever
				// it held before.
				try {
					switch (_name) {
					case "reportId": {
						builder.reportId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "browserName": {
						builder.browserName = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "deviceId": {
						builder.deviceId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "streamingType": {
						builder.streamingType = (_childNode.isNull()) ? null : mstreamingTypeParser.parse(_childNode);
						break;
					}
					case "consumptionId": {
						builder.consumptionId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "appVersionName": {
						builder.appVersionName = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "currentTimeUTC": {
						// Numeric fields go through the long parser. If that parser throws a
						// JsonContractException, the catch below leaves currentTimeUTC unset, so
						// the required check after the loop sees null.
						builder.currentTimeUTC = (_childNode.isNull()) ? null : mlongParser.parse(_childNode);
						break;
					}
					case "modelVersion": {
						builder.modelVersion = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "deviceTypeId": {
						builder.deviceTypeId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "experimentCohort": {
						builder.experimentCohort = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "contentType": {
						builder.contentType = (_childNode.isNull()) ? null : mcontentTypeParser.parse(_childNode);
						break;
					}
					case "sessionStartTime": {
						builder.sessionStartTime = (_childNode.isNull()) ? null : mlongParser.parse(_childNode);
						break;
					}
					case "triggerReports": {
						// The list parser hands each element to the TriggerReport.Parser built in
						// the constructor.
						builder.triggerReports = (_childNode.isNull()) ? null : mAnalyzeRequestTriggerReportsListParser.parse(_childNode);
						break;
					}
					case "playerType": {
						builder.playerType = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "sessionId": {
						builder.sessionId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "modelName": {
						builder.modelName = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "sdkVersion": {
						builder.sdkVersion = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "titleId": {
						builder.titleId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "sessionInitType": {
						builder.sessionInitType = (_childNode.isNull()) ? null : msessionInitTypeParser.parse(_childNode);
						break;
					}
					case "instructionSetId": {
						builder.instructionSetId = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					case "browserVersion": {
						builder.browserVersion = (_childNode.isNull()) ? null : mstringParser.parse(_childNode);
						break;
					}
					// In the tree form nothing has to be skipped, because each value is already a
					// separate node.
					default: {
						break;
					}
					}
				} catch(JsonContractException jce) {
					ServiceTypesProxy.getInstance().exception(jce, _name + " failed to parse when parsing AnalyzeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
				}
			}
			// Required fields are checked only after the whole object has been read, so their
			// position in the JSON does not matter. A required field that was missing, null or
			// dropped by the catch above meets this check, with the parser passed as context,
			// before the constructor's own Preconditions checks run.
			JsonParsingUtils.checkNotNull(builder.currentTimeUTC, this, "currentTimeUTC");
			JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
			JsonParsingUtils.checkNotNull(builder.triggerReports, this, "triggerReports");
			JsonParsingUtils.checkNotNull(builder.playerType, this, "playerType");
			JsonParsingUtils.checkNotNull(builder.sessionId, this, "sessionId");
			JsonParsingUtils.checkNotNull(builder.sdkVersion, this, "sdkVersion");
			JsonParsingUtils.checkNotNull(builder.instructionSetId, this, "instructionSetId");
			return new AnalyzeRequest(builder);
		}
	
		/**
		 * Same trace pattern as the tree path, under its own trace name so that the two paths have
		 * separate trace entries.
		 */
		@Override
		public AnalyzeRequest parse(JsonParser parser) throws IOException,
				JsonParseException, JsonContractException {
			ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
			Object trace = stp.beginTrace("AnalyzeRequest:Parse");
			try {
				return parseInternal(parser);
			} finally {
				stp.endTrace(trace);
			}
		}
		
	
		
		/**
		 * Reads one JSON object token by token. On each FIELD_NAME it reads the name, steps to the
		 * value token, lets a sub-parser consume the value, and then steps again at the bottom of
		 * the loop. The null test looks at the value token before any sub-parser runs, so a JSON
		 * null never reaches the string, long, enum or list parsers.
		 */
		private AnalyzeRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
			AnalyzeRequest.Builder builder = new AnalyzeRequest.Builder();
			// The token returned here is the first one the loop examines.
			JsonToken _token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
			while (JsonValidator.isInsideObject(_token)) {
				// Any token other than a field name is passed over by the nextToken call at the
				// bottom of the loop.
				if (_token == JsonToken.FIELD_NAME) {
					String _name = parser.getCurrentName();
					// Moves to the value token, which decides between storing null and calling a
					// sub-parser.
					_token = parser.nextToken();
					try {
						// If a name appears twice in the stream, the later value overwrites the
						// earlier one in the builder.
						switch (_name) {
						case "reportId": {
							builder.reportId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "browserName": {
							builder.browserName = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "deviceId": {
							builder.deviceId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "streamingType": {
							builder.streamingType = (_token == JsonToken.VALUE_NULL) ? null : mstreamingTypeParser.parse(parser);
							break;
						}
						case "consumptionId": {
							builder.consumptionId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "appVersionName": {
							builder.appVersionName = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "currentTimeUTC": {
							builder.currentTimeUTC = (_token == JsonToken.VALUE_NULL) ? null : mlongParser.parse(parser);
							break;
						}
						case "modelVersion": {
							builder.modelVersion = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "deviceTypeId": {
							builder.deviceTypeId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "experimentCohort": {
							builder.experimentCohort = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "contentType": {
							builder.contentType = (_token == JsonToken.VALUE_NULL) ? null : mcontentTypeParser.parse(parser);
							break;
						}
						case "sessionStartTime": {
							builder.sessionStartTime = (_token == JsonToken.VALUE_NULL) ? null : mlongParser.parse(parser);
							break;
						}
						case "triggerReports": {
							builder.triggerReports = (_token == JsonToken.VALUE_NULL) ? null : mAnalyzeRequestTriggerReportsListParser.parse(parser);
							break;
						}
						case "playerType": {
							builder.playerType = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "sessionId": {
							builder.sessionId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "modelName": {
							builder.modelName = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "sdkVersion": {
							builder.sdkVersion = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "titleId": {
							builder.titleId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "sessionInitType": {
							builder.sessionInitType = (_token == JsonToken.VALUE_NULL) ? null : msessionInitTypeParser.parse(parser);
							break;
						}
						case "instructionSetId": {
							builder.instructionSetId = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						case "browserVersion": {
							builder.browserVersion = (_token == JsonToken.VALUE_NULL) ? null : mstringParser.parse(parser);
							break;
						}
						// skipChildren steps over a nested object or array under an unknown name,
						// so its inner field names are not read as fields of this object. For a
						// scalar value it does nothing, and the nextToken below moves past it.
						default: {
							parser.skipChildren();
							break;
						}
						}
					} catch(JsonContractException jce) {
						ServiceTypesProxy.getInstance().exception(jce, _name + " failed to parse when parsing AnalyzeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
					}
				}
				// Steps past the value just consumed or skipped, to the next field name or the
				// token that closes the object.
				_token = parser.nextToken();
			}
			// Same post-loop required checks as the tree path, so both input forms reject the same
			// missing fields.
			JsonParsingUtils.checkNotNull(builder.currentTimeUTC, this, "currentTimeUTC");
			JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
			JsonParsingUtils.checkNotNull(builder.triggerReports, this, "triggerReports");
			JsonParsingUtils.checkNotNull(builder.playerType, this, "playerType");
			JsonParsingUtils.checkNotNull(builder.sessionId, this, "sessionId");
			JsonParsingUtils.checkNotNull(builder.sdkVersion, this, "sdkVersion");
			JsonParsingUtils.checkNotNull(builder.instructionSetId, this, "instructionSetId");
			return new AnalyzeRequest(builder);
		}
		
	
	}
	
	
	/**
	 * Writes an AnalyzeRequest as one JSON object, using a generator for each value kind that the
	 * Parser reads. The generators are created once per Generator instance and are public, so
	 * callers can reach them directly.
	 */
	public static class Generator implements JacksonJsonGenerator<AnalyzeRequest> {
		public final EnumGenerator<contentType> mcontentTypeGenerator = EnumGenerator.<contentType>newGenerator(contentType.class);
		public final EnumGenerator<streamingType> mstreamingTypeGenerator = EnumGenerator.<streamingType>newGenerator(streamingType.class);
		public final EnumGenerator<sessionInitType> msessionInitTypeGenerator = EnumGenerator.<sessionInitType>newGenerator(sessionInitType.class);
		public final ListGenerator<TriggerReport> mAnalyzeRequestTriggerReportsListGenerator = ListGenerator.<TriggerReport>newGenerator(new TriggerReport.Generator());
		public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
		public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
		
		@Override
		public final void generate(AnalyzeRequest _instance, JsonGenerator _generator) throws IOException {
			_generator.writeStartObject();
			Optional<String> _reportId = _instance.reportId;
			Optional<String> _browserVersion = _instance.browserVersion;
			Optional<sessionInitType> _sessionInitType = _instance.sessionInitType;
			Optional<String> _titleId = _instance.titleId;
			Optional<String> _modelName = _instance.modelName;
			Optional<Long> _sessionStartTime = _instance.sessionStartTime;
			Optional<contentType> _contentType = _instance.contentType;
			Optional<String> _experimentCohort = _instance.experimentCohort;
			Optional<String> _modelVersion = _instance.modelVersion;
			Optional<String> _appVersionName = _instance.appVersionName;
			Optional<String> _consumptionId = _instance.consumptionId;
			Optional<streamingType> _streamingType = _instance.streamingType;
			Optional<String> _deviceId = _instance.deviceId;
			Optional<String> _browserName = _instance.browserName;
			
			
			// The field name is written only inside the presence test, so no name is ever left
			// without a value after it. A parse of this output reads a missing key back as absent,
			// the same as before writing.
			if (_reportId.isPresent()) {
				_generator.writeFieldName("reportId");
				mstringGenerator.generate(_instance.reportId.get(), _generator);
			}
			
			if (_browserName.isPresent()) {
				_generator.writeFieldName("browserName");
				mstringGenerator.generate(_browserName.get(), _generator);
			}
			
			if (_deviceId.isPresent()) {
				_generator.writeFieldName("deviceId");
				mstringGenerator.generate(_deviceId.get(), _generator);
			}
			
			if (_streamingType.isPresent()) {
				_generator.writeFieldName("streamingType");
				streamingType _streamingTypeValue = _streamingType.get();
				mstreamingTypeGenerator.generate(_streamingTypeValue, _generator);
			}
			
			if (_consumptionId.isPresent()) {
				_generator.writeFieldName("consumptionId");
				mstringGenerator.generate(_consumptionId.get(), _generator);
			}
			
			if (_appVersionName.isPresent()) {
				_generator.writeFieldName("appVersionName");
				mstringGenerator.generate(_appVersionName.get(), _generator);
			}
			
			// Required field, written on every call.
			_generator.writeFieldName("currentTimeUTC");
			mlongGenerator.generate(_instance.currentTimeUTC, _generator);
			
			if (_modelVersion.isPresent()) {
				_generator.writeFieldName("modelVersion");
				mstringGenerator.generate(_modelVersion.get(), _generator);
			}
			
			_generator.writeFieldName("deviceTypeId");
			mstringGenerator.generate(_instance.deviceTypeId, _generator);
			
			if (_experimentCohort.isPresent()) {
				_generator.writeFieldName("experimentCohort");
				mstringGenerator.generate(_experimentCohort.get(), _generator);
			}
			
			if (_contentType.isPresent()) {
				_generator.writeFieldName("contentType");
				contentType _contentTypeValue = _contentType.get();
				mcontentTypeGenerator.generate(_contentTypeValue, _generator);
			}
			
			if (_sessionStartTime.isPresent()) {
				_generator.writeFieldName("sessionStartTime");
				mlongGenerator.generate(_sessionStartTime.get(), _generator);
			}
			
			// Written on every call, even for an empty list; each element goes through the
			// TriggerReport.Generator built with this instance.
			_generator.writeFieldName("triggerReports");
			mAnalyzeRequestTriggerReportsListGenerator.generate(_instance.triggerReports, _generator);
			
			_generator.writeFieldName("playerType");
			mstringGenerator.generate(_instance.playerType, _generator);
			
			_generator.writeFieldName("sessionId");
			mstringGenerator.generate(_instance.sessionId, _generator);
			
			if (_modelName.isPresent()) {
				_generator.writeFieldName("modelName");
				mstringGenerator.generate(_modelName.get(), _generator);
			}
			
			_generator.writeFieldName("sdkVersion");
			mstringGenerator.generate(_instance.sdkVersion, _generator);
			
			if (_titleId.isPresent()) {
				_generator.writeFieldName("titleId");
				mstringGenerator.generate(_titleId.get(), _generator);
			}
			
			if (_sessionInitType.isPresent()) {
				_generator.writeFieldName("sessionInitType");
				sessionInitType _sessionInitTypeValue = _sessionInitType.get();
				msessionInitTypeGenerator.generate(_sessionInitTypeValue, _generator);
			}
			
			// Required, like the other fields written here without a presence test.
			_generator.writeFieldName("instructionSetId");
			mstringGenerator.generate(_instance.instructionSetId, _generator);
			
			if (_browserVersion.isPresent()) {
				_generator.writeFieldName("browserVersion");
				mstringGenerator.generate(_browserVersion.get(), _generator);
			}
			
			// Closes the object opened at the start; every field write must fall between these two
			// calls.
			_generator.writeEndObject();
		}
	}
}
