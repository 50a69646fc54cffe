package com.amazon.victoryroadservice;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * The Javadoc on each constant defines its retry semantics. forValue returns null for unrecognised
 * strings, so a new server-side status cannot be told apart from a missing value.
 */
public enum GetPersonalizedBetDataStatus implements NamedEnum {
/**
Indicates that the retrieval of the bet data was not successful, but it may succeed if retried.
    */
    DEPENDENCY_RETRYABLE_ERROR("DEPENDENCY_RETRYABLE_ERROR"),
    
/**
Indicates that the retrieval of the bet data was successful.
    */
    SUCCESS("SUCCESS"),
    
/**
Indicates that the retrieval of the bet data failed and will continue to fail even if retried.
    */
    DEPENDENCY_NON_RETRYABLE_ERROR("DEPENDENCY_NON_RETRYABLE_ERROR")
    ;
    
    private final String strValue;
    
    private GetPersonalizedBetDataStatus(String strValue) {
        this.strValue = strValue;
    }
    
    public static GetPersonalizedBetDataStatus forValue(String strValue) {
        checkNotNull(strValue);
        for ( GetPersonalizedBetDataStatus type :  values()) {
            if (type.strValue.equals(strValue)) {
                return type;
            }
        }
        
        return null;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
}
