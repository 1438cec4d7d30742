/* Stand-in for AndroidX MethodCallsLogger (androidx.lifecycle): lets each call type through once per method. */
package base;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> calledTypes = new HashMap<>();

    public boolean approveCall(int type, String name) {
        int called = calledTypes.getOrDefault(name, 0);
        calledTypes.put(name, called | type);
        return (called & type) == 0;
    }
}
