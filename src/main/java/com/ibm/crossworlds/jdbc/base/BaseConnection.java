package com.ibm.crossworlds.jdbc.base;

/**
 * A connection of the driver, as handed back by BaseClassUtility.getConnection.
 */

public class BaseConnection {
} // END BaseConnection
