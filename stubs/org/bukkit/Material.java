// Stand-in for the Bukkit API's materials: the one the plug-in names.
package org.bukkit;

public enum Material {
    BEDROCK;

    /**
     * Every name other than bedrock gives null here; Bukkit knows every material.
     */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase().replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
