/*
 * Abstract base for navigational actions that adds no state of its own, so equality and hashing
 * defer to or wrap Action. Its Parser passes the mapper and
 * ParserConstants.NAVIGATIONALACTIONBASE_TYPE_PARSER_MAP_FUNCTION to PolymorphicJsonParser.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.PolymorphicJsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * This model class represents a navigational action base class.
 */
public abstract class NavigationalActionBase extends Action
{

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof NavigationalActionBase))
        {
            return false;
        }
        NavigationalActionBase obj = (NavigationalActionBase) o;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        // Wraps the super hash in a one-element array; for example, a super hash of 5 gives 31*1+5
        // = 36, which differs from Action's value but still agrees with equals.
        return Arrays
                .hashCode(new Object[]{super.hashCode()});
    }

    @Override
    public String toString()
    {
        // Guava's helper with no fields added prints only the simple class name with empty braces.
        return MoreObjects.toStringHelper(this).toString();
    }

    abstract public static class Builder extends Action.Builder
    {
        public Builder()
        {
        }

    }

    public NavigationalActionBase(final Action.Builder builder)
    {
        super(builder);
    }

    public static class Parser extends PolymorphicJsonParser<NavigationalActionBase>
    {

        public Parser(ObjectMapper mapper)
        {
            super(mapper, ParserConstants.NAVIGATIONALACTIONBASE_TYPE_PARSER_MAP_FUNCTION);
        }

    }

}
