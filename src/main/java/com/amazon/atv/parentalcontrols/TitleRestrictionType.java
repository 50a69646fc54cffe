package com.amazon.atv.parentalcontrols;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
* Titles can be restricted with various levels of restriction.
*/
public enum TitleRestrictionType implements NamedEnum {
    /**
    * Content is not supported
    */
    CONTENT_NOT_SUPPORTED( "contentNotSupported" ),

    /**
    * Content is restricted because it requires PIN setup which hasn't been completed
    */
    PIN_SETUP_REQUIRED( "pinSetupRequired" ),

    /**
    * Content is restricted.
    */
    CONTENT_RESTRICTED( "contentRestricted" ),

    /**
    * Content requires a PIN.
    */
    PIN_REQUIRED( "pinRequired" ),

    /**
    * Content requires age verification, but the requesting customer has not yet verified their age.
    */
    AGE_VERIFICATION_REQUIRED( "ageVerificationRequired" ),
    /**
     * Each constant maps to the wire string given in its constructor.
     */
    ;

    private final String strValue;

    private TitleRestrictionType( final String strValue ) {
        this.strValue = strValue;
    }

    /**
     * Exact, case-sensitive match on the wire string; returns null, not an exception, for an
     * unknown value, and throws on a null argument.
     */
    public static TitleRestrictionType forValue( String strValue ) {
        checkNotNull( strValue );
        for ( TitleRestrictionType target : TitleRestrictionType.values() ) {
            if ( target.strValue.equals( strValue ) ) {
                return target;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
