/*
 * Abstract class without members, usable only through subclasses or as a type.
 */
package com.amazon.sye;

public abstract class MultiPlayerReport
{
	
}
