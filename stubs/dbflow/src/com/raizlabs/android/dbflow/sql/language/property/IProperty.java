package com.raizlabs.android.dbflow.sql.language.property;

/**
 * STAND-IN for DBFlow's column of a table.
 */
public interface IProperty {
}
