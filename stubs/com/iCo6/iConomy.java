// Stand-in for iConomy 6: its static database of records by account name.
package com.iCo6;

import com.iCo6.IO.mini.Arguments;
import java.util.LinkedHashMap;
import java.util.Map;

public class iConomy {
    public static final Store Database = new Store();

    public static class Store {
        private final Map<String, Arguments> indices = new LinkedHashMap<>();

        public Store getDatabase() { return this; }

        public Map<String, Arguments> getIndices() { return indices; }
    }
}
