/*
 * Checks that only URLs naming the requested driver parse, with an optional subprotocol after
 * "jdbc:" and any letter case, and that server, port and ';'-separated name=value pairs become
 * properties.
 */
package com.ibm.crossworlds.jdbc.base;

import static org.junit.Assert.*;

import org.junit.Test;

public class BaseURLParserConnectDriversTest {

  @Test
  public void testParseIntoProperties() throws Exception {
    BaseConnectionProperties props = new BaseConnectionProperties();
    assertTrue(new BaseURLParserConnectDrivers().parse("sqlserver",
      "jdbc:sqlserver://db1:1433;User=sa;Password=pw", props));
    // The host and port after "//" go to serverName and portNumber, while the pairs keep their
    // names as written.
    assertEquals("db1", props.getProperty("serverName"));
    assertEquals("1433", props.getProperty("portNumber"));
    assertEquals("sa", props.getProperty("User"));
    assertEquals("pw", props.getProperty("Password"));
    // A ':' in a property's value, after a server with no port
    props = new BaseConnectionProperties();
    // This ':' comes after the first ';', so it stays in Host's value.
    assertTrue(new BaseURLParserConnectDrivers().parse("sqlserver",
      "jdbc:sqlserver://db1;Host=a:b", props));
    assertEquals("db1", props.getProperty("serverName"));
    assertEquals("a:b", props.getProperty("Host"));
  }

  @Test
  public void testNamesDriver() throws Exception {
    BaseURLParser parser = new BaseURLParserConnectDrivers();
    // Upper-case protocol and driver name still match, but a different driver name fails even on a
    // well-formed URL.
    assertTrue(parser.parse("sqlserver", "JDBC:ibm-crossworlds:SQLServer://db1", null));
    assertFalse(parser.parse("oracle", "jdbc:ibm-crossworlds:sqlserver://db1", null));
  }

  @Test
  public void testEmptyValuesAreSkipped() throws Exception {
    BaseConnectionProperties props = new BaseConnectionProperties();
    assertTrue(new BaseURLParserConnectDrivers().parse("sqlserver",
      "jdbc:merant:sqlserver://db1;User=;Password=pw;", props));
    assertEquals("db1", props.getProperty("serverName"));
    // An empty value adds no property, and a trailing ';' is not an error.
    assertNull(props.getProperty("User"));
    assertEquals("pw", props.getProperty("Password"));
  }

  @Test
  public void testMalformedURLs() throws Exception {
    // In order: wrong protocol, another driver, a longer driver name, a subprotocol with no ':',
    // no server, a non-numeric port, and a pair with no '='.
    String[] urls = {
      "odbc:sqlserver://db1",
      "jdbc:oracle://db1",
      "jdbc:sqlserverx://db1",
      "jdbc:merantsqlserver://db1",
      "jdbc:sqlserver://:1433",
      "jdbc:sqlserver://db1:port;User=sa",
      "jdbc:sqlserver://db1;User"
    };
    for (int i = 0; i < urls.length; i++)
      assertFalse(urls[i], new BaseURLParserConnectDrivers().parse("sqlserver", urls[i],
        new BaseConnectionProperties()));
  }
} // END BaseURLParserConnectDriversTest
