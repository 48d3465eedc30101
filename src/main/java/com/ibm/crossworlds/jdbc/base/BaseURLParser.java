package com.ibm.crossworlds.jdbc.base;

import java.sql.SQLException;

/**
 * Parses a connect URL for a driver into connection properties.
 */

public interface BaseURLParser {

  /**
   * Returns true when the URL names the driver and parses; a null connectProps only
   * checks the driver name.
   */
  boolean parse(String driverName, String url, BaseConnectionProperties connectProps)
    throws SQLException;
} // END BaseURLParser
