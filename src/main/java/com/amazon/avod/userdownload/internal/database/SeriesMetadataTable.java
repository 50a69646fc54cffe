/*
 * Describes the series table: series_asin as primary key and a required series_title, with no
 * indexes or constraints. It has no per-version builders, so its schema is one fixed map built at
 * class load and returned by getColumns.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Model for the common information for a Series available to be downloaded.
 */
public class SeriesMetadataTable implements DBTable {
    /**
     * Built inline; the builder keeps this order, so series_asin comes first.
     */
    private static ImmutableMap<String, String> COLUMNS = ImmutableMap.<String, String>builder()
              .put("series_asin", "TEXT PRIMARY KEY")
              .put("series_title", "TEXT not null")
              .build();
    private static ImmutableMap<String, String> INDICES = ImmutableMap.of();
    private static final ImmutableList<DBConstraint> CONSTRAINTS = ImmutableList.of();

    @Override
    public ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    @Override
    public ImmutableMap<String, String> getIndexes() {
        return INDICES;
    }

    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        return CONSTRAINTS;
    }

    @Override
    public String getCleanUpWhereClause() {
        return null;
    }

    @Override
    public String getTableName() {
        return "series";
    }
    
 }
