package com.ibm.crossworlds.jdbc.base;

import java.util.Hashtable;

/**
 * Class defining a set of static class level utilities for use by the
 * classes of the driver.
 */

public class BaseClassUtility {
  private static Hashtable connections = new Hashtable();

  /**
   * Returns the root name of a URL: the kind, ':' and the URL up to its first ';'.
   */
  protected static String getRootName(String url, String kind) {
    int index = url.indexOf(";");
    if (index != -1)
      url = url.substring(0, index);
    return kind + ":" + url;
  }

  /**
   * Returns the connection kept under rootName, made the first time it is asked for.
   */
  protected static synchronized BaseConnection getConnection(String rootName) {
    BaseConnection connection = (BaseConnection) connections.get(rootName);
    if (connection == null) {
      connection = new BaseConnection();
      connections.put(rootName, connection);
    }
    return connection;
  }
} // END BaseClassUtility
