/*
 * Checks that a data source's root name is "DataSource:" plus its string form, and that
 * connections are kept per data source: the same one again for one source, another for a new
 * source.
 */
package com.ibm.crossworlds.jdbcx.base;

import static org.junit.Assert.*;

import org.junit.Test;

public class BaseClassUtilityXTest {

  @Test
  public void testConnectionForDataSource() {
    BaseDataSource dataSource = new BaseDataSource();
    assertEquals("DataSource:" + dataSource, BaseClassUtilityX.getRootName(dataSource));
    assertNotNull(BaseClassUtilityX.getConnection(dataSource));
    assertSame(BaseClassUtilityX.getConnection(dataSource), BaseClassUtilityX.getConnection(dataSource));
    assertNotSame(BaseClassUtilityX.getConnection(dataSource),
      BaseClassUtilityX.getConnection(new BaseDataSource()));
  }
} // END BaseClassUtilityXTest
