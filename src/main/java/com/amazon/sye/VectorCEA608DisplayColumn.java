/*
 * Declares an abstract list type that promises random access but adds no members.
 */
package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class VectorCEA608DisplayColumn extends AbstractList implements RandomAccess {}
