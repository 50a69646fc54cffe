package com.amazon.sye;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Declared without members, so any concrete list must supply get and size.
 */
public abstract class VectorSyeCoreSBOpaqueDynamicMetric extends AbstractList implements RandomAccess {}
