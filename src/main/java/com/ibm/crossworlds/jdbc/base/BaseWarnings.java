/*
 * Keeps warnings in a singly linked list in the order they are added; each node holds a message
 * key with optional arguments, SQL state and vendor code. The add overloads append nodes, get
 * turns the whole list into a new SQLWarning chain, and clear empties it, so message text is only
 * looked up through messages when get is called.
 */
package com.ibm.crossworlds.jdbc.base;

import java.sql.SQLException;
import java.sql.SQLWarning;

public final class BaseWarnings {
  private static String footprint = "$Revision:   3.1.1.0  $";
  private BaseMessages messages;
  private BaseWarning firstWarning;
  private BaseWarning lastWarning;

  public
  BaseWarnings (BaseMessages messages) throws SQLException {
    this.messages = messages;
    firstWarning = null;
    lastWarning = null;
  }

  public void add (int reasonKey, String[] reasonArgs, String sqlState, int vendorCode) {
    addToList (new BaseWarning(reasonKey, reasonArgs, sqlState, new Integer(vendorCode)));
  }
  public void add (int reasonKey) {
    addToList (new BaseWarning(reasonKey, null, null, null));
  }
  public void add (int reasonKey, String[] reasonArgs) {
    addToList (new BaseWarning(reasonKey, reasonArgs, null, null));
  }
  public void add (int reasonKey, String[] reasonArgs, String sqlState) {
    addToList (new BaseWarning(reasonKey, reasonArgs, sqlState, null));
  }
  public void add (int reasonKey, String sqlState) {
    addToList (new BaseWarning(reasonKey, null, sqlState, null));
  }
  public void add (int reasonKey, String sqlState, int vendorCode) {
    addToList (new BaseWarning(reasonKey, null, sqlState, new Integer(vendorCode)));
  }

  /**
   * The first add sets both ends; each later add links the old tail to the new node, so appending
   * is constant time and keeps insertion order.
   */
  private void addToList (BaseWarning in) {
    if (null==firstWarning)
      firstWarning = in;
    if (null != lastWarning)
      lastWarning.setNextWarning (in);
    lastWarning = in;
  }

  /**
   * Recurses along nextWarning, building one new SQLWarning per node; a null SQL state becomes an
   * empty string, and getMessage receives true only when a vendor code was given.
   */
  public SQLWarning createSQLWarning (BaseWarning in) {
    if (in == null) return null;
    SQLWarning out = null;
    String SQLstate = "";
    if (in.SQLstate != null)
      SQLstate = in.SQLstate;
    if (in.vendorCode != null)
      out = new SQLWarning (messages.getMessage(in.reasonKey, in.reasonArgs, true), SQLstate, in.vendorCode.intValue());
    else
      out = new SQLWarning (messages.getMessage(in.reasonKey, in.reasonArgs, false), SQLstate);
    out.setNextWarning(createSQLWarning(in.nextWarning));
    return out;
  }

  public SQLWarning get () {
    return createSQLWarning(firstWarning);
  }

  /**
   * Only drops the list; chains already returned by get are separate objects and stay intact.
   */
  public void clear () {
    firstWarning = null;
    lastWarning = null;
  }

  private class BaseWarning {
    int reasonKey;
    String[] reasonArgs;
    String SQLstate;
    Integer vendorCode;
    BaseWarning nextWarning;
    public BaseWarning (int reasonKey, String[] reasonArgs, String SQLstate, Integer vendorCode) {
      nextWarning = null;
      this.reasonKey = reasonKey;
      this.reasonArgs = reasonArgs;
      this.SQLstate = SQLstate;
      this.vendorCode = vendorCode;
    }
    public void setNextWarning (BaseWarning in) {
      this.nextWarning = in;
    }
  }

}
