/*
 * Recomputes the ten richest accounts, refills plugin.ricos with their keys and announces to the
 * server when the leader changes. The leader's display name is the player's own name when that
 * player is online, and otherwise the stored real nick. That name is kept in plugin.lastLeader for
 * the next run. The first run only records and logs the leader. Later runs announce a new leader
 * with a title and sound for each online player and one broadcast, each switched by its own config
 * flag.
 */
package ValdaZo;

import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Hooks.PermissionsEx_Hook;

import java.util.ArrayList;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class TopCommand extends BukkitRunnable
{
    final Main plugin;

    public void run() {
        final ArrayList<Map.Entry<String, Double>> top = new ArrayList<Map.Entry<String, Double>>();
        top.addAll(plugin.getTop(plugin.balances, 10));
        plugin.ricos.clear();
        for (final Map.Entry<String, Double> entry : top) {
            plugin.ricos.add(entry.getKey());
        }
        if (top.size() > 0) {
            Player leader = Bukkit.getOfflinePlayer(plugin.getRealNick(top.get(0).getKey())).getPlayer();
            String lastLeaderName;
            if (leader != null) {
                lastLeaderName = leader.getName();
            }
            else {
                lastLeaderName = plugin.getRealNick(top.get(0).getKey());
            }
            String prefix = "";
            if (plugin.usePermissions) {
                prefix = PermissionsEx_Hook.getPrefix(lastLeaderName);
            }
            // On the first run lastLeader is null, so the leader is logged but not announced.
            // lastLeader ends as the display name, not the key.
            if (plugin.lastLeader == null) {
                plugin.lastLeader = top.get(0).getKey();
                System.out.println(RedWinsIconomyConvert.decrypt("") + top.get(0).getKey() + RedWinsIconomyConvert.decrypt("") + plugin.format(top.get(0).getValue()));
                plugin.lastLeader = lastLeaderName;
            }
            else if (!plugin.lastLeader.equalsIgnoreCase(top.get(0).getKey())) {
                plugin.lastLeader = lastLeaderName;
                for (final Player p : Bukkit.getOnlinePlayers()) {
                    if (plugin.getConfig().getBoolean(RedWinsIconomyConvert.decrypt(""))) {
                        // Title and subtitle each come from their own config string. Four
                        // placeholders are replaced in turn by the leader's name, the prefix, and
                        // the formatValue and format of the top balance, and then colour codes are
                        // translated.
                        Main.sendTitle(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(RedWinsIconomyConvert.decrypt("")).replace(RedWinsIconomyConvert.decrypt(""), lastLeaderName).replace(RedWinsIconomyConvert.decrypt(""), prefix).replace(RedWinsIconomyConvert.decrypt(""), plugin.formatValue(top.get(0).getValue())).replace(RedWinsIconomyConvert.decrypt(""), plugin.format(top.get(0).getValue()))), ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(RedWinsIconomyConvert.decrypt("")).replace(RedWinsIconomyConvert.decrypt(""), lastLeaderName).replace(RedWinsIconomyConvert.decrypt(""), prefix).replace(RedWinsIconomyConvert.decrypt(""), plugin.formatValue(top.get(0).getValue())).replace(RedWinsIconomyConvert.decrypt(""), plugin.format(top.get(0).getValue()))));
                    }
                    if (plugin.getConfig().getBoolean(RedWinsIconomyConvert.decrypt(""))) {
                        try {
                            // A sound name that Sound.valueOf does not know throws, and the
                            // exception is swallowed, so that player just hears nothing.
                            p.playSound(p.getLocation(), Sound.valueOf(plugin.getConfig().getString(RedWinsIconomyConvert.decrypt(""))), 1.0f, 1.0f);
                        }
                        catch (Exception ex) {}
                    }
                }
                // Sent once, after the per-player loop.
                if (plugin.getConfig().getBoolean(RedWinsIconomyConvert.decrypt(""))) {
                    for (final String msg : plugin.getConfig().getStringList(RedWinsIconomyConvert.decrypt(""))) {
                        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg.replace(RedWinsIconomyConvert.decrypt(""), lastLeaderName).replace(RedWinsIconomyConvert.decrypt(""), prefix).replace(RedWinsIconomyConvert.decrypt(""), plugin.formatValue(top.get(0).getValue())).replace(RedWinsIconomyConvert.decrypt(""), plugin.format(top.get(0).getValue()))));
                    }
                }
                System.out.println(RedWinsIconomyConvert.decrypt("") + lastLeaderName + RedWinsIconomyConvert.decrypt("") + plugin.formatValue(top.get(0).getValue()));
            }
        }
    }

    /**
     * Both update methods run the whole computation directly on the calling thread.
     */
    public void updateLegacy() {
        run();
    }

    public void updateSkulls() {
        run();
    }

    /**
     * Takes the plug-in from Main.getInstance, so that static instance must be set before
     * construction, as the tests do.
     */
    TopCommand() {
        this.plugin = Main.getInstance();
    }
}
