// Stand-in for PermissionsEx: its users by name, one made on first ask.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
    private static final Map<String, PermissionUser> users = new HashMap<>();

    public static synchronized PermissionUser getUser(String name) {
        return users.computeIfAbsent(name.toLowerCase(), key -> new PermissionUser());
    }
}
