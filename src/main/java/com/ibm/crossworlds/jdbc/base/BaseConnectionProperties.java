package com.ibm.crossworlds.jdbc.base;

import java.util.Properties;

/**
 * The connection properties that a connect URL is parsed into.
 */

public class BaseConnectionProperties extends Properties {
} // END BaseConnectionProperties
