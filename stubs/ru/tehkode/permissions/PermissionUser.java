// Stand-in for PermissionsEx's user: a prefix and a suffix.
package ru.tehkode.permissions;

public class PermissionUser {
    private String prefix = "";
    private String suffix = "";

    public String getPrefix() { return prefix; }

    public void setPrefix(String prefix) { this.prefix = prefix; }

    public String getSuffix() { return suffix; }

    public void setSuffix(String suffix) { this.suffix = suffix; }
}
