import com.ibm.crossworlds.jdbc.base.BaseConnectionProperties;
import com.ibm.crossworlds.jdbc.base.BaseMessages;
import com.ibm.crossworlds.jdbc.base.BaseURLParserConnectDrivers;
import com.ibm.crossworlds.jdbc.base.BaseWarnings;
import java.util.Enumeration;

/**
 * Parses a connect URL for a driver and prints its properties, or the warning
 * that it does not parse: java ParseURL driverName url
 */

public class ParseURL {
  public static void main (String[] args) throws Exception {
    BaseConnectionProperties props = new BaseConnectionProperties();
    if (new BaseURLParserConnectDrivers().parse(args[0], args[1], props)) {
      for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
        String name = (String) e.nextElement();
        System.out.println(name + "=" + props.getProperty(name));
      }
    } else {
      BaseWarnings warnings = new BaseWarnings(new BaseMessages("ExampleMessages", args[0]));
      warnings.add(1, new String[] {args[1], args[0]});
      System.out.println(warnings.get().getMessage());
    }
  }
} // END ParseURL
