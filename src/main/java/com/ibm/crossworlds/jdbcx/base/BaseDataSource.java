package com.ibm.crossworlds.jdbcx.base;

/**
 * A data source of the driver; its string form names it.
 */

public class BaseDataSource {
} // END BaseDataSource
