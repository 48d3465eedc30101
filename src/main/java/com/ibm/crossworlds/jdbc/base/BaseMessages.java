package com.ibm.crossworlds.jdbc.base;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The driver's message texts, kept in a resource bundle under their reason keys.
 */

public class BaseMessages {
  private ResourceBundle bundle;
  private String serverName;

  public
  BaseMessages (String bundleName, String serverName) {
    bundle = ResourceBundle.getBundle(bundleName);
    this.serverName = serverName;
  }

  /**
   * Returns the text of reasonKey with reasonArgs filled in; a text with a vendor code
   * came from the server, so it names the server first.
   */
  public String getMessage (int reasonKey, String[] reasonArgs, boolean hasVendorCode) {
    String text = MessageFormat.format(bundle.getString(String.valueOf(reasonKey)), (Object[]) reasonArgs);
    if (hasVendorCode)
      text = "[" + serverName + "]" + text;
    return text;
  }
} // END BaseMessages
