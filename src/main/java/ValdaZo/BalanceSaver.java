/*
 * Writes the cached balances in plugin.balances out when plugin.needsSave is set, either to a SQL
 * database or to plugin.dataFile, as a config flag chooses. The database path sends every balance
 * through one batched prepared statement and then one further update, all in a single transaction,
 * and calls plugin.rollback on any exception. The file path writes each non-zero balance together
 * with the player's real nick into plugin.dataConfig, saves it, then calls plugin.createBackup.
 */
package ValdaZo;

import ValdaZo.Convertedores.RedWinsIconomyConvert;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

class BalanceSaver extends BukkitRunnable
{
    final Main plugin;

    public void run() {
        if (plugin.needsSave) {
            if (plugin.getConfig().getBoolean(RedWinsIconomyConvert.decrypt(""))) {
                try {
                    plugin.abrir();
                    // With auto-commit off, the batched rows and the update after them are
                    // committed together at the end, or left to plugin.rollback if any step
                    // throws.
                    plugin.getConn().setAutoCommit(false);
                    try (final PreparedStatement ps = plugin.getConn().prepareStatement(RedWinsIconomyConvert.decrypt(""))) {
                        int currentRow = 0;
                        for (final Map.Entry<String, Double> entry : plugin.balances.entrySet()) {
                            ps.setString(1, entry.getKey().toLowerCase());
                            ps.setString(2, plugin.getRealNick(entry.getKey().toLowerCase()));
                            ps.setDouble(3, entry.getValue());
                            ps.setDouble(4, entry.getValue());
                            ps.setString(5, plugin.getRealNick(entry.getKey().toLowerCase()));
                            ps.addBatch();
                            // Flushes after row indexes 0, 100, 200 and so on. With 250 balances
                            // that sends batches of 1, 100 and 100, and the call after the loop
                            // sends the last 49.
                            if (currentRow % 100 == 0) {
                                ps.executeBatch();
                            }
                            ++currentRow;
                        }
                        ps.executeBatch();
                    }
                    final Statement st = plugin.getConn().createStatement();
                    st.executeUpdate(RedWinsIconomyConvert.decrypt(""));
                    st.close();
                    plugin.getConn().commit();
                    Bukkit.getLogger().info(RedWinsIconomyConvert.decrypt(""));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    plugin.rollback();
                }
            }
            else {
                for (final Map.Entry<String, Double> entry : plugin.balances.entrySet()) {
                    double money = entry.getValue();
                    // A NaN or infinite balance is reset to 0 in the map, under the lower-cased
                    // key, and is then handled as a zero balance below.
                    if (Double.isNaN(money) || Double.isInfinite(money)) {
                        money = 0.0;
                        plugin.balances.put(entry.getKey().toLowerCase(), money);
                    }
                    if (money == 0.0) {
                        // Setting a key to null removes it, so a zero balance leaves no entry in
                        // the saved data.
                        plugin.dataConfig.set(entry.getKey(), null);
                    }
                    else {
                        plugin.dataConfig.set(entry.getKey(), money + RedWinsIconomyConvert.decrypt("") + plugin.getRealNick(entry.getKey()));
                    }
                }
                try {
                    plugin.dataConfig.save(plugin.dataFile);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                plugin.createBackup(RedWinsIconomyConvert.decrypt(""));
            }
        }
        plugin.needsSave = true;
    }

    BalanceSaver(Main plugin) {
        this.plugin = plugin;
    }
}
