package com.ibm.crossworlds.jdbcx.base;

import com.ibm.crossworlds.jdbc.base.BaseClassUtility;
import com.ibm.crossworlds.jdbc.base.BaseConnection;

/**
 * Class defining a set of static class level utilities for use by the
 * local classes within the objects of the Connximodbc driver.
 *
 */

class BaseClassUtilityX extends BaseClassUtility {
  private static String footprint = "$Revision:   3.0.3.0  $";

  /**
   * Variant of the base method for a DataSource rather than a URL.
   */
  protected static String getRootName(BaseDataSource dataSource) {
    // The data source's string form takes the place of the URL when deriving the root name.
    return BaseClassUtility.getRootName (dataSource.toString(), "DataSource");
  }


  /**
   * Variant of the base method for a DataSource rather than a URL.
   */
  protected static BaseConnection getConnection(BaseDataSource dataSource) {
    // The connection is looked up under the name derived from the data source.
    return BaseClassUtility.getConnection (getRootName(dataSource));
  }
} // END BaseClassUtilityX
