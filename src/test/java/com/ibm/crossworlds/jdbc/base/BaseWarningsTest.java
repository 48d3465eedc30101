/*
 * Checks that warnings chain in the order they were added, and that get returns null when none are
 * held or after clear.
 */
package com.ibm.crossworlds.jdbc.base;

import static org.junit.Assert.*;

import java.sql.SQLWarning;
import org.junit.Test;

public class BaseWarningsTest {

  @Test
  public void testChainInOrder() throws Exception {
    BaseWarnings warnings = new BaseWarnings(new BaseMessages("TestMessages", "db1"));
    warnings.add(1, new String[] {"a"}, "01000", 42);
    warnings.add(2);
    SQLWarning first = warnings.get();
    // Only this warning, added with vendor code 42, carries the "[db1]" prefix that BaseMessages
    // puts on texts with a vendor code.
    assertEquals("[db1]Warning a", first.getMessage());
    assertEquals("01000", first.getSQLState());
    assertEquals(42, first.getErrorCode());
    SQLWarning second = first.getNextWarning();
    assertEquals("Second warning", second.getMessage());
    // Added by key alone, a warning reports an empty SQL state and error code 0.
    assertEquals("", second.getSQLState());
    assertEquals(0, second.getErrorCode());
    assertNull(second.getNextWarning());
  }

  @Test
  public void testNoneOrClearedGivesNull() throws Exception {
    BaseWarnings warnings = new BaseWarnings(new BaseMessages("TestMessages", "db1"));
    assertNull(warnings.get());
    warnings.add(2, "01000");
    warnings.clear();
    assertNull(warnings.get());
  }
} // END BaseWarningsTest
