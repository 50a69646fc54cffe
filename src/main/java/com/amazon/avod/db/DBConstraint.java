package com.amazon.avod.db;

/**
 * This interface represents any constraint type that can be imposed on a table
 * or column.
 */
public interface DBConstraint {
	/**
	 * Returns the SQL fragment for this constraint, used when building table statements.
	 */
	public String toConstraintQuery();
}
