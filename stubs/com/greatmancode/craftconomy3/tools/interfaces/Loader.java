// Stand-in for Craftconomy3's plug-in loader: hands out its Common.
package com.greatmancode.craftconomy3.tools.interfaces;

public interface Loader {
    Object getCommon();
}
