package com.ibm.crossworlds.jdbc.base;

import java.sql.SQLException;

/**
 * Concrete URLParser that can handle Connect URLs for all Connect Server drivers.
 *
 * @see com.ibm.crossworlds.jdbc.base.BaseURLParser
*/

public class BaseURLParserConnectDrivers implements BaseURLParser {
	private static String footprint = "$Revision:   3.4.1.0  $";

	protected String                      driverName;
	protected String                      url;
	protected BaseConnectionProperties connectProps;

	/**
	 * @see com.ibm.crossworlds.jdbc.base.BaseURLParser#parse(String, String,
	 *      BaseConnectionProperties)
	 */

	public boolean parse(String driverName, String url,
		BaseConnectionProperties connectProps)
		throws SQLException {
		// The URL is kept in a field and shortened as each parse step consumes its part, so the
		// helpers must run in the order below.
		boolean result = false;

		// Save these to instance data
		this.driverName = driverName;
		this.url = url;
		this.connectProps = connectProps;

		// A connect URL always starts with "jdbc:"
		if ("jdbc:".regionMatches(true, 0, this.url, 0, 5)) {
			// strip it off because we just checked for it
			this.url = this.url.substring(5);

			// With null connectProps only the subprotocol is checked and the subname and
			// properties are not parsed, so the call just tests whether the URL names this driver.
			if (parseURLSubProtocol())
				if (connectProps != null) {
					if (parseURLSubname() && parseURLProperties())
						result = true;
				} else
					result = true;
		}

		return result;
	}

	protected final boolean parseURLSubProtocol() {
		String merant = "merant";
		String cxa = "ibm-crossworlds";
		boolean result = true;

		// Both prefixes are optional and matched case-insensitively; if one is present it must be
		// followed by ':'. With neither, the driver name is expected first.
		if (url.regionMatches(true, 0, cxa, 0, cxa.length())) {
			url = url.substring(cxa.length());
			if (url.length() > 0 && url.charAt(0) == ':')
				url = url.substring(1);
			else
				result = false;
		} else if (url.regionMatches(true, 0, merant, 0, merant.length())) {
			url = url.substring(merant.length());
			if (url.length() > 0 && url.charAt(0) == ':')
				url = url.substring(1);
			else
				result = false;
		}

		if (result) {
			result = false;
			if (url.regionMatches(true, 0, driverName, 0, driverName.length())) {
				url = url.substring(driverName.length());
				// The name must end the URL or be followed by ':' or a space, so "sqlserverx" does
				// not match driver "sqlserver".
				if (url.length() == 0 || url.charAt(0) == ':'
					|| (url.charAt(0) == ' '))
					result = true;
			}
		}

		return result;
	}

	protected final boolean parseURLSubname() {

		boolean result = false;

		int index = 0;
		boolean hasPort = false;
		boolean endOfServer = false;

		// Save the server if one exists

		if (url.regionMatches(true, 0, "://", 0, 3)) {
			// With no "://" the URL is left unchanged and counts as a success with no server.
			url = url.substring(3);

			index = url.indexOf(":");

			if (index != -1 && (url.indexOf(";") == -1 || index < url.indexOf(";"))) {
				// A ':' before any ';' starts a port; one after it is in a property
				hasPort = true;
			} else {
				// We didn't find a ':' before any ';' so look for an ';'
				index = url.indexOf(";");

				if (index == -1) {
					// We didn't find an ';', so the server name is the
					// rest of the url
					index = url.length();

					// Mark that we have reached the end of the name
					endOfServer = true;
				}
			}

			// An index of 0 means an empty server name, as in "://:1433", and fails the parse.
			if (index > 0) {
				// We found a server name, so update result to true; if a
				// port follows, it still has to be parsed
				result = true;

				if (connectProps != null) {
					connectProps.put("serverName", url.substring(0, index));
				}

				if (endOfServer) {
					url = "";
				} else {
					// Skips the ':' or ';' that ended the server name.
					url = url.substring(index + 1);
				}

				if (hasPort) {
					// We have a port number to get
					int portIndex = url.indexOf(";");
					String portNumber = null;

					// portIndex == 0, as in "host:;x=y", leaves portNumber null and fails.
					if (portIndex == -1) {
						// Implicit port number
						portNumber = url;
					} else if (portIndex > 0) {
						// Explicit port number
						portNumber = url.substring(0, portIndex);
					}

					if (portNumber != null) {
						// We got a possible port number
						boolean isNumber = true;

						try {
							// Checked only; the port is stored as text, and digits beyond int
							// range fail. Example: "host:1433;User=x" stores serverName "host" and
							// portNumber "1433", leaving "User=x".
							Integer.parseInt(portNumber);
						} catch (NumberFormatException nfe) {
							isNumber = false;
						}

						if (isNumber) {
							// Update result to true - we found a server and
							// if we had to keep looking for a port, then it's
							// a port!
							result = true;

							if (connectProps != null) {
								connectProps.put("portNumber", portNumber);
							}

							if (portIndex != -1) {
								url = url.substring(portIndex+1);
							} else {
								url = "";
							}
						} else {
							// The next word isn't a port number
							result = false;
						}
					} else {
						// We didn't find a port number
						result = false;
					}
				}
			}

		} else {
			// OK, no servername or portnumber
			result = true;
		}

		return result;
	}

	/**
	 * Parse connect properties from the URL and add them to the result object
	 * if they are valid connect properties. Keep parsing until you run out of
	 * url to parse or stop being able to parse.
	 *
	 * @return true if the parser made it to the end of the URL successfully
	 *         parsing the URL looking for connect properties
	 *         otherwise false.
	 */
	protected boolean parseURLProperties() {
		boolean more = true;
		String propertyName;
		String propertyValue;
		int index = 0;

		// Example: "User=a;Password=b" stores both pairs. A segment with no '=' or starting with
		// '=' stops the loop with more false.
		while (url.length() > 0 && more) {
			more = false;
			index = url.indexOf("=");
			if (index > 0) {
				propertyValue = null;
				propertyName = url.substring(0, index);

				// Expecting a value for this property, and a further property
				// if there are more characters to parse...
				url = url.substring(index + 1);
				// An empty value, as in "User=;" or a final "Password=", stores nothing but keeps
				// parsing.
				if (url.length() > 0) {
					index = url.indexOf(";");
					if (index == -1) {
						propertyValue = url;
						// No more properties so must have reached the
						// end of the URL and parsed everything...
						url = "";
						more = true;
					} else if (index > 0) {
						propertyValue = url.substring(0, index);
						// Still got more properties to try - start looking...
						url = url.substring(index + 1);
						more = true;
					} else if (index == 0) {
						// We have a URL which looks like a trailing ';'
						url = url.substring(1);
						more = true;
					}
					if (propertyValue != null && connectProps != null) {
						connectProps.put(propertyName, propertyValue);
					}
				} else {
					// OK - maybe a URL like dummyURL;username=user;
					// ie, no password...
					more = true;
				}
			}
		}
		// True for an empty remainder, since more starts true.
		return more;
	}
} // END BaseURLParserConnectDrivers
