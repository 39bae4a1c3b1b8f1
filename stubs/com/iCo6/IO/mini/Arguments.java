// Stand-in for iConomy 6's stored record: its values by key.
package com.iCo6.IO.mini;

import java.util.HashMap;
import java.util.Map;

public class Arguments {
    private final Map<String, Object> values = new HashMap<>();

    public void setValue(String key, Object value) { values.put(key, value); }

    /** Throws NumberFormatException where the key holds no number. */
    public double getDouble(String key) { return Double.parseDouble(String.valueOf(values.get(key))); }
}
