/*
 * Runs an economy plugin on a Bukkit server. Every account balance lives in an in-memory map keyed
 * by lower-cased player name, and a second map holds the spelling shown for each name. Both are
 * persisted either to a YAML data file or to a database over JDBC, chosen by configuration flags.
 * onEnable fills the maps from one store, registers hooks for optional plugins, and schedules a
 * periodic save and a periodic ranking refresh; onDisable writes the maps back. Commands and join
 * events change balances either directly through setMoney and getMoney, which share the plugin's
 * monitor, or through the Vault Economy provider returned by money(). Reflection on server
 * classes, named after the server package's version segment, sends titles, action bars and raw
 * packets.
 */
package ValdaZo;
import ValdaZo.Convertedores.BlackEconomyConvert;
import ValdaZo.Convertedores.CraftConomyConvert;
import ValdaZo.Convertedores.EssentialsConvert;
import ValdaZo.Convertedores.FeConvert;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Convertedores.SolaryEconomyConvert;
import ValdaZo.Convertedores.iConomy7Convert;
import ValdaZo.Hooks.LegendChat_Hook;
import ValdaZo.Hooks.MVdWPlaceholderAPI_Hook;
import ValdaZo.Hooks.PermissionsEx_Hook;
import ValdaZo.Hooks.PlaceholderAPI_Hook;
import ValdaZo.Hooks.UChat_Hook;
import ValdaZo.Hooks.Vault_Hook;
import ValdaZo.PluginEvents.PayMoneyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import net.milkbowl.vault.economy.Economy;
import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Main plugin class: loads balances from MySQL, removes balances, and sends
 * titles and action bar messages through reflection.
 */
public class Main extends JavaPlugin implements Listener {
	/**
	 * Database credentials, database name and JDBC URL are filled in by MySQL_Connect from the
	 * config and read by abrir on every reconnect; they stay empty when the plugin runs on the
	 * data file.
	 */
	private String password = "";
	/**
	 * Vault Economy service found by setupEconomy. It is static so other classes and money() share
	 * one reference, and it stays null until a provider is registered. The give, set, take and pay
	 * subcommands all go through it.
	 */
	public static Economy economyProvider;
	protected String IIIIiIiiiI = null;
	/**
	 * The single shared JDBC connection. It is replaced only through setConn, mostly by abrir, and
	 * several batch paths switch its auto-commit off for one transaction.
	 */
	protected Connection connection;
	/**
	 * Version segment of the server package, cached in onEnable from getVersion and spliced into
	 * the class names that sendActionBar loads.
	 */
	private String version;
	// Magnitude thresholds mapped to their number suffixes
	private static final NavigableMap<Double, String> suffixes;
	private String driver = "";
	private String user = "";
	/**
	 * Name that getMagnata reports as the current leader. The ranking views compare player names
	 * against it to decide whether to append the leader marker; the constructor starts it at null.
	 */
	String lastLeader;
	private String database = "";
	private String jdbcUrl = "";
	private static Main instance;
	/**
	 * Instance formatter built in the constructor and used by format to lay out the amount after
	 * it has been cut to two decimals.
	 */
	private NumberFormat moneyFormat;
	/**
	 * True when the version string starts with either of two prefixes checked in onEnable. It
	 * selects updateLegacy over updateSkulls in the refresh timer, and the byte-based packet path
	 * in sendActionBar.
	 */
	private boolean legacy;
	boolean needsSave = false;
	/**
	 * Set in onEnable when the version segment contains any of five markers. createBackup reads it
	 * to decide whether the standalone commons-io copy is tried before the one bundled with the
	 * server.
	 */
	private boolean plainCommonsIo = false;
	private static NumberFormat IiIIiIiiIi = new DecimalFormat(API.IiiiiIIIIi(""));
	// Config and files
	File dataFile;
	/**
	 * YAML view of dataFile. Each top-level key is an account name and each value is one string:
	 * the balance, a separator, then the display nick. Every loader splits that string and reads
	 * part 0 and part 1.
	 */
	FileConfiguration dataConfig;
	/**
	 * Colour-translated chat prefix, read in onEnable and again by the reload subcommand, and put
	 * in front of most command replies.
	 */
	private String prefix = "";
	// Top inventory slots
	private ArrayList<Integer> slots = new ArrayList<Integer>();
	/**
	 * Seven fixed entries added in onEnable. The convert subcommand prints them, with their count,
	 * when asked for the list or when it is given a loaded plugin it does not handle.
	 */
	private List<String> accountNames = new ArrayList<String>();
	// Accounts
	public ConcurrentHashMap<String, Double> balances;
	/**
	 * Maps a lower-cased name to the spelling shown to players. It is filled on load, join, quit,
	 * setMoney and getMoney, and read by getRealNick, which falls back to the name it was given
	 * when there is no entry.
	 */
	protected ConcurrentHashMap<String, String> realNicks;
	// PermissionsEx prefixes and suffixes
	boolean usePermissions = false;

   static {
      // A TreeMap from each power of 1000, from 1e3 through 1e159, to the suffix formatValue
      // appends. floorEntry returns the largest threshold not above a value, so 4.2e7 lands on the
      // 1e6 entry and 999,999 on the 1e3 entry.
      suffixes = new TreeMap<>();
      suffixes.put(1000.0D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1000000.0D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E9D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E12D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E15D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E18D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E21D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E24D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E27D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E30D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E33D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E36D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E39D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E42D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E45D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E48D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E51D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E54D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E57D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E60D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E63D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E66D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E69D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E72D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E75D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E78D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E81D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E84D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E87D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E90D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E93D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E96D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E99D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E102D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E105D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E108D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E111D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E114D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E117D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E120D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E123D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E126D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E129D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E132D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E135D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E138D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E141D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E144D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E147D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E150D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E153D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      suffixes.put(1.0E156D, API.IiiiiIIIIi(""));
      suffixes.put(1.0E159D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      // Cleared when the class loads, so money() returns null until setupEconomy finds a provider.
      economyProvider = null;
   }

   /**
    * Cuts an amount to two decimals instead of rounding it: 12.349 becomes 12.34 and -0.999
    * becomes -0.99 under RoundingMode.DOWN. moneyFormat then lays the amount out, and fixed text
    * plus a configured currency string are appended. NaN and infinities are turned into 0 first,
    * because the BigDecimal constructor throws NumberFormatException on them.
    */
   public String format(double amount) {
      if (Double.isInfinite(amount) || Double.isNaN(amount)) {
         amount = 0.0D;
      }
      if (amount < 1.0D && amount > -1.0D) {
         return this.moneyFormat.format((new BigDecimal(amount)).setScale(2, RoundingMode.DOWN)) + RedWinsIconomyConvert.IiiiiIIIIi("") + this.getConfig().getString(API.IiiiiIIIIi(""));
      }
      return this.moneyFormat.format((new BigDecimal(amount)).setScale(2, RoundingMode.DOWN)) + RedWinsIconomyConvert.IiiiiIIIIi("") + this.getConfig().getString(API.IiiiiIIIIi(""));
   }

   /**
    * For a player holding either of two permissions, schedules a chat notice 70 ticks after
    * joining (3.5 seconds at 20 ticks per second), but only when isLasted is false. lasted is read
    * at join time, so while the startup check is still running it counts as not latest.
    */
   @EventHandler(
      priority = EventPriority.HIGHEST
   )
   public void onJoinUpdate(final PlayerJoinEvent event) {
      if ((event.getPlayer().hasPermission(RedWinsIconomyConvert.IiiiiIIIIi("")) || event.getPlayer().hasPermission(API.IiiiiIIIIi(""))) && !this.isLasted()) {
         (new BukkitRunnable() {
            public void run() {
               event.getPlayer().sendMessage(new StringBuilder(API.IiiiiIIIIi("")).append(Main.getInstance().getDescription().getName()).append(RedWinsIconomyConvert.IiiiiIIIIi("")).append(Main.getInstance().getDescription().getName()).append(API.IiiiiIIIIi("")).toString());
            }
         }).runTaskLater(this, 70L);
      }

   }

    /**
     * Startup order matters. Config defaults are written before prefix and other settings are
     * read. dataConfig is loaded before MySQL_Connect decides whether the file or the database
     * fills balances. The timers start only after that decision. instance is set before any hook
     * or scheduled task can call getInstance.
     */
    @Override
    public void onEnable()
    {
        // Server package version, e.g. the "v1_x_Ry" segment of the CraftBukkit package
        String serverVersion = Bukkit.getServer().getClass().getPackage().getName()
                .replace(RedWinsIconomyConvert.IiiiiIIIIi(""), API.IiiiiIIIIi(""))
                .split(RedWinsIconomyConvert.IiiiiIIIIi(""))[3];
        // The five contains checks on the version segment only decide plainCommonsIo, which
        // nothing but createBackup reads.
        if (serverVersion.contains(API.IiiiiIIIIi(""))
                || serverVersion.contains(RedWinsIconomyConvert.IiiiiIIIIi(""))
                || serverVersion.contains(API.IiiiiIIIIi(""))
                || serverVersion.contains(RedWinsIconomyConvert.IiiiiIIIIi(""))
                || serverVersion.contains(API.IiiiiIIIIi("")))
        {
            plainCommonsIo = true;
        }

        // A required dependency is missing: disable the plugin
        if (Bukkit.getPluginManager().getPlugin(RedWinsIconomyConvert.IiiiiIIIIi("")) == null)
        {
            // disabled is set before disablePlugin, because disabling calls onDisable
            // synchronously. onDisable must see the flag and return without saving maps that were
            // never loaded and a dataConfig that is still null.
            disabled = true;
            System.out.println(API.IiiiiIIIIi(""));
            Bukkit.getLogger().severe(RedWinsIconomyConvert.IiiiiIIIIi(""));
            System.out.println(API.IiiiiIIIIi(""));
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        accountNames.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        accountNames.add(API.IiiiiIIIIi(""));
        accountNames.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        accountNames.add(API.IiiiiIIIIi(""));
        accountNames.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        accountNames.add(API.IiiiiIIIIi(""));
        accountNames.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        // Ten slot indexes for the top-ten heads: 20 to 24 and 29 to 33 are columns 3 to 7 of rows
        // 3 and 4 in invSlot terms, since invSlot(3, 3) = 9*2 + 2 = 20. The top subcommand fills
        // them in this order, with first place at 20.
        slots.add(20);
        slots.add(21);
        slots.add(22);
        slots.add(23);
        slots.add(24);
        slots.add(29);
        slots.add(30);
        slots.add(31);
        slots.add(32);
        slots.add(33);

        instance = this;
        // Registers this class's join, quit and inventory-click handlers. The same class also
        // serves as the command executor through onCommand.
        Bukkit.getPluginManager().registerEvents(this, this);

        // Each optional plugin is detected by name. Its listener is created and registered only
        // when that plugin is present, so the hook class is never instantiated on servers without
        // it.
        if (Bukkit.getPluginManager().getPlugin(API.IiiiiIIIIi("")) != null)
        {
            Bukkit.getPluginManager().registerEvents(new LegendChat_Hook(), this);
            System.out.println(RedWinsIconomyConvert.IiiiiIIIIi(""));
        }

        if (Bukkit.getPluginManager().getPlugin(API.IiiiiIIIIi("")) != null)
        {
            Bukkit.getPluginManager().registerEvents(new UChat_Hook(), this);
            System.out.println(RedWinsIconomyConvert.IiiiiIIIIi(""));
        }

        if (Bukkit.getPluginManager().getPlugin(API.IiiiiIIIIi("")) != null)
        {
            // Turns on the PermissionsEx_Hook prefix and suffix lookups in the top views. Without
            // it, those placeholders are replaced with fixed text or empty strings.
            usePermissions = true;
            System.out.println(RedWinsIconomyConvert.IiiiiIIIIi(""));
        }


        // saveResource with false never overwrites an existing file, so edits survive. Each isSet
        // block below then adds a key an older file lacks and saves straight away.
        saveResource(API.IiiiiIIIIi(""), false);
        if (!getConfig().isSet(RedWinsIconomyConvert.IiiiiIIIIi("")))
        {
            getConfig().set(API.IiiiiIIIIi(""), RedWinsIconomyConvert.IiiiiIIIIi(""));
            saveConfig();
        }

        // The one inverted check: when this key is present it is removed by setting it to null,
        // and the file is saved.
        if (getConfig().isSet(API.IiiiiIIIIi("")))
        {
            getConfig().set(RedWinsIconomyConvert.IiiiiIIIIi(""),null);
            saveConfig();
        }

        if (!getConfig().isSet(API.IiiiiIIIIi("")))
        {
            getConfig().set(RedWinsIconomyConvert.IiiiiIIIIi(""),  true);
            saveConfig();
        }

        if (!getConfig().isSet(API.IiiiiIIIIi("")))
        {
            getConfig().set(RedWinsIconomyConvert.IiiiiIIIIi(""), API.IiiiiIIIIi(""));
            saveConfig();
        }

        if (!getConfig().isSet(RedWinsIconomyConvert.IiiiiIIIIi("")))
        {
            getConfig().set(API.IiiiiIIIIi(""), RedWinsIconomyConvert.IiiiiIIIIi(""));
            saveConfig();
        }

        if (!getConfig().isSet(API.IiiiiIIIIi("")))
        {
            getConfig().set(RedWinsIconomyConvert.IiiiiIIIIi(""), API.IiiiiIIIIi(""));
            saveConfig();
        }

        if (!getConfig().isSet(RedWinsIconomyConvert.IiiiiIIIIi("")))
        {
            getConfig().set(API.IiiiiIIIIi(""), RedWinsIconomyConvert.IiiiiIIIIi(""));
            saveConfig();
        }

        // The prefix is read only after the defaults above are in place, because
        // translateAlternateColorCodes throws on null text.
        this.prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(API.IiiiiIIIIi("")));
        economy = new Vault_Hook();
        // The boolean result is ignored, so a missing Vault provider leaves economyProvider null
        // and startup carries on.
        setupEconomy();
        version = getVersion();
        // The version is cached once here; both legacy and every later reflective class name
        // depend on it.
        if (version.startsWith(RedWinsIconomyConvert.IiiiiIIIIi("")) || version.startsWith(API.IiiiiIIIIi("")))
        {
            legacy = true;
        }
        dataFile = new File(this.getDataFolder(), RedWinsIconomyConvert.IiiiiIIIIi(""));
        if (!dataFile.exists())
        {
            try
            {
                new File(this.getDataFolder(), API.IiiiiIIIIi(""));
                this.getClass().getResourceAsStream(RedWinsIconomyConvert.IiiiiIIIIi(""));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // With no file on disk, loadConfiguration gives an empty configuration, so the file loop
        // below adds no accounts.
        dataConfig = YamlConfiguration.loadConfiguration(dataFile);
        // Starts the update check on its own thread; lasted stays false until it finishes.
        checkUpdate();

        // A backup is taken only when the first flag here is on and the second is off.
        if (getConfig().getBoolean(API.IiiiiIIIIi("")) && !getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi("")))
        {
            createBackup(API.IiiiiIIIIi(""));
        }
        // Without a database connection, balances are loaded from the local data file
        if (!this.MySQL_Connect())
        {
            // File mode. Part 0 of each value is parsed as the balance, with NaN or infinity
            // stored as 0. Part 1 is kept as the display nick only if it equals the key ignoring
            // case; otherwise the key itself is used. When a value has no second part, the balance
            // is already stored before index 1 fails, so that account keeps its balance and shows
            // the key spelling.
            for (String str : dataConfig.getConfigurationSection("").getKeys(false))
            {
                try
                {
                    double balance = Double.parseDouble(
                            dataConfig.getString(str).split(RedWinsIconomyConvert.IiiiiIIIIi(""))[0]);
                    if (Double.isNaN(balance) || Double.isInfinite(balance))
                    {
                        balance = 0D;
                    }
                    balances.put(str.toLowerCase(), balance);
                    String[] balanceAndNick = dataConfig.getString(str).split(API.IiiiiIIIIi(""));
                    realNicks.put(str.toLowerCase(),
                            (str.equalsIgnoreCase(balanceAndNick[1])) ? balanceAndNick[1] : str);
                }
                catch (Exception e)
                {
                    // malformed entries are skipped
                }
            }
        }
        // Refreshes the ranking off the main thread, first at once and then every 1200 × N ticks,
        // where N is a configured number. 1200 ticks is one minute at 20 ticks per second, so N =
        // 5 repeats every 6000 ticks.
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                // Legacy servers use the older update path and return before the skull-based one
                // runs.
                if (legacy)
                {
                    new TopCommand().updateLegacy();
                    return;
                }
                new TopCommand().updateSkulls();
            }
        }.runTaskTimerAsynchronously(this, 0L,
                1200 * getConfig().getInt(RedWinsIconomyConvert.IiiiiIIIIi("")));
        // Saves every 72000 ticks, one hour at 20 ticks per second, also off the main thread and
        // starting at once.
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                saveBalances();
            }
        }.runTaskTimerAsynchronously(this, 0L, 72000L);
        // Runs once, on the main thread, 60 ticks after enable. A missing placeholder plugin is
        // logged and skipped, and any exception from the hook is logged and not rethrown.
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if (Bukkit.getServer().getPluginManager().getPlugin(RedWinsIconomyConvert.IiiiiIIIIi("")) == null)
                    {
                        Bukkit.getLogger().info(API.IiiiiIIIIi(""));
                        return;
                    }
                    Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
                    MVdWPlaceholderAPI_Hook.hook(API.IiiiiIIIIi(""));
                    Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
                }
                catch (Exception e)
                {
                    Bukkit.getLogger().severe(API.IiiiiIIIIi(""));
                    e.printStackTrace();
                }
            }
        }.runTaskLater(this, 60L);

        try
        {
            // PlaceholderAPI expansion registration happens right away, unlike the delayed hook
            // above; any failure is logged and startup continues.
            Plugin p = Bukkit.getPluginManager().getPlugin(API.IiiiiIIIIi(""));
            if (p == null)
                Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
            else
            {
                Bukkit.getLogger().info(API.IiiiiIIIIi(""));
                new PlaceholderAPI_Hook().register();

                Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
            }
        }
        catch (Exception e)
        {
            Bukkit.getLogger().severe(API.IiiiiIIIIi(""));
            e.printStackTrace();
        }

        Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
    }

    /**
     * Builds a named item from a material string that may carry a data value after a separator;
     * text then the separator then 3 gives damage value 3. matchMaterial returns null for unknown
     * names, and creating the stack then throws, so a bad material ends as a plain bedrock item. A
     * non-numeric data part is parsed before the try, so its NumberFormatException reaches the
     * caller.
     */
    private static ItemStack makeItem(String material, int amount, String name, List<String> lore)
    {
        int data = 0;
        if (material.contains(API.IiiiiIIIIi("")))
        {
            String split[] = material.split(RedWinsIconomyConvert.IiiiiIIIIi(""));
            material = split[0];
            data = Integer.parseInt(split[1]);
        }

        Material mat = Material.matchMaterial(material);
        try
        {
            ItemStack item = new ItemStack(mat, amount, (short) data);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(name);
            if (lore != null) meta.setLore(lore);
            item.setItemMeta(meta);
            return item;
        }
        catch (Exception e)
        {
            return new ItemStack(Material.BEDROCK);
        }
    }

    /**
     * Reaches the server's connection object by reflection: the handle method on the player, the
     * connection field on the handle, then that object's send method, looked up with the packet
     * class from getNMSClass. Every failure, including a null class from getNMSClass, is
     * swallowed, so a packet that cannot be sent is dropped without notice.
     */
    public static void sendPacket(Player player, Object packet)
    {
        try
        {
            Object handle = player.getClass().getMethod(API.IiiiiIIIIi("")).invoke(player);
            Object playerConnection = handle.getClass().getField(RedWinsIconomyConvert.IiiiiIIIIi("")).get(handle);
            playerConnection.getClass()
                    .getMethod(API.IiiiiIIIIi(""),
                            getNMSClass(RedWinsIconomyConvert.IiiiiIIIIi("")))
                    .invoke(playerConnection, packet);
        }
        catch (Exception e)
        {
        }
    }

	/**
	 * Stores the exact spelling of a leaving player's name only when the player has an account and
	 * no spelling is stored yet; an existing spelling is never overwritten here.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		if (!this.balances.containsKey(e.getPlayer().getName().toLowerCase())) return;
		if (!realNicks.containsKey(e.getPlayer().getName().toLowerCase())) {
			realNicks.put(e.getPlayer().getName().toLowerCase(), e.getPlayer().getName());
		};
	}
	
	/**
	 * Synchronized on the plugin, like getMoney, so a database refresh and a write never
	 * interleave. It updates the cache, takes the spelling from an online player of the same name,
	 * and then, when both flags it checks are on, writes the row at once. A database error is only
	 * printed, and the cached value stays changed.
	 */
	public synchronized void setMoney(String name, double money) {
		if (Double.isInfinite(money) || Double.isNaN(money)) {
			money = 0;
		}
		this.balances.put(name.toLowerCase(), money);
		for (Player on : Bukkit.getOnlinePlayers()) {
			if (on.getName().equalsIgnoreCase(name)) {
				realNicks.put(name.toLowerCase(), on.getName());
				break;
			};
		}
		if (getConfig().getBoolean(API.IiiiiIIIIi("")) && getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
			try {
				abrir();
				// Placeholders are bound by position: the lower-cased key, the display nick, the
				// balance twice and the nick again. updateDatabase, onDisable and reload bind the
				// same five values in the same order.
				try (PreparedStatement st = getConn().prepareStatement(API.IiiiiIIIIi("")+"?"+RedWinsIconomyConvert.IiiiiIIIIi("")+"?"+API.IiiiiIIIIi("")+"?"+RedWinsIconomyConvert.IiiiiIIIIi("")+
						API.IiiiiIIIIi("")+"?"+RedWinsIconomyConvert.IiiiiIIIIi("")+"?"+API.IiiiiIIIIi(""))) {
					st.setString(1, name.toLowerCase());
					st.setString(2, getRealNick(name));
					st.setDouble(3, money);
					st.setDouble(4, money);
					st.setString(5, getRealNick(name));
					st.executeUpdate();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes the whole cache to the active store. File mode rewrites every key as balance,
	 * separator and nick, keeping zero balances, and saves once. Database mode uses one
	 * transaction and flushes when the counter is a multiple of 30 before it is incremented: with
	 * 65 accounts that is after rows 1, 31 and 61, and the last 4 go at the end. Any error
	 * triggers rollback.
	 */
	private void updateDatabase() {
		if (!getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
			for (Map.Entry<String, Double> e : balances.entrySet()) {
				dataConfig.set(e.getKey(), e.getValue()+RedWinsIconomyConvert.IiiiiIIIIi("")+getRealNick(e.getKey()));
			}
			try {
				dataConfig.save(dataFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			try {
				abrir();
				getConn().setAutoCommit(false);
				PreparedStatement ps = getConn().prepareStatement(API.IiiiiIIIIi(""));
				int cont = 0;
				for (Map.Entry<String, Double> e : balances.entrySet()) {
					ps.setString(1, e.getKey().toLowerCase());
					ps.setString(2, getRealNick((e.getKey().toLowerCase())));
					ps.setDouble(3, e.getValue());
					ps.setDouble(4, e.getValue());
					ps.setString(5, getRealNick(e.getKey().toLowerCase()));
					ps.addBatch();
					if (cont%30==0) {
						ps.executeBatch();
					}
					cont++;
				}
				ps.executeBatch();
				getConn().commit();
			} catch (Exception e) {
				e.printStackTrace();
				rollback();
			}
		}
	}
	
	/**
	 * Runs on a plain new thread, so a possible database write in setMoney does not hold up the
	 * join event. A first-time player gets a zero account, and the name's spelling is stored if
	 * none is known yet.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e) {
		Thread thr = new Thread(()-> {
			Player p = e.getPlayer();
			if (!this.balances.containsKey(p.getName().toLowerCase())) {
				setMoney(p.getName(), 0);
			}
			if (!realNicks.containsKey(p.getName().toLowerCase())) {
				this.realNicks.put(p.getName().toLowerCase(), p.getName());
			}
		});
		thr.start();
	}

	/**
	 * Cancels every click in a view whose title equals the configured top-inventory title after
	 * colour translation. This stops the heads and border items from being taken, and any other
	 * view with the same title is locked too. Clicks that are already cancelled are skipped.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void OnInvClick(InventoryClickEvent ev) {
		if (ev.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString(API.IiiiiIIIIi(""))))) {
			ev.setCancelled(true);
		}
	}
	
	/**
	 * Zero and negative values return a fixed string, and values below 1000 use the shared
	 * formatter. Otherwise unit is the floor of log base 1000 and the suffix comes from
	 * floorEntry. For 2,500,000 the log ratio is about 2.13, so unit is 2, the number is 2.5e6 /
	 * 1e6 = 2.5, and the suffix is the 1e6 one; both go into a format pattern.
	 */
	public String formatValue(double value) {
		if (value <= 0) return API.IiiiiIIIIi("");
		if (value < 1000) return formatter.format(value);
		int unit = (int) (Math.log(value) / Math.log(1000));
		String suffixe = suffixes.floorEntry(value).getValue();
		return String.format(RedWinsIconomyConvert.IiiiiIIIIi(""), value / Math.pow(1000, unit), suffixe);
	}
	
	/**
	 * 
	 * @param name Nick para pesquisar
	 * @param ranking Lista de ranking fornecida
	 * @return a colocacao do player na lista, ou o tamanho da lista se ele nao estiver nela
	 */
	private int getColocacao(String name, List<Map.Entry<String, Double>> ranking) {
		// Counts positions from 1 while walking the list in order. For a ranking a, b, c the name
		// b returns 2, and an absent name returns 3, the same value c would get.
		int cont = 0;
		for (Map.Entry<String, Double> r : ranking) {
			cont++;
			if (r.getKey().equalsIgnoreCase(name)) {
				return cont;
			}
		}
		return cont;
	}

	/**
	 * Result of the last checkUpdate thread: true only when part 1 of the fetched page equals this
	 * plugin's version. It is false until the check finishes and after any failure.
	 */
	public boolean isLasted() {
		return lasted;
	}
	
	/**
	 * The lookup ignores case. An unknown name is returned exactly as given, not lower-cased.
	 */
	public String getRealNick(String nick) {
		if (this.realNicks.containsKey(nick.toLowerCase())) return this.realNicks.get(nick.toLowerCase());
		return nick;
	}
	
	/**
	 * lasted is written by checkUpdate's thread; disabled is set only by the missing-dependency
	 * exit in onEnable.
	 */
	private boolean lasted, disabled;
	
	/**
	 * Final save on shutdown. File mode removes accounts whose balance is zero, treating NaN and
	 * infinity as zero, and saves. Database mode batches every account, flushing each time the
	 * counter is a multiple of 100 (250 rows flush after rows 1, 101 and 201, then 49 more). It
	 * then runs one more fixed statement in the same transaction, commits and closes the shared
	 * connection.
	 */
	public void onDisable() {
		if (disabled) return;
		if (!getConfig().getBoolean(API.IiiiiIIIIi(""))) {
			for (Map.Entry<String, Double> e : balances.entrySet()) {
				double v = e.getValue();
				if (Double.isNaN(v) || Double.isInfinite(v)) v = 0;
				if (v == 0) {
					dataConfig.set(e.getKey(), null);
					continue;
				}
				dataConfig.set(e.getKey(), v+API.IiiiiIIIIi("")+getRealNick(e.getKey()));
			}
			try {
				dataConfig.save(dataFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			try {
				abrir();
				getConn().setAutoCommit(false);
				PreparedStatement ps = getConn().prepareStatement(RedWinsIconomyConvert.IiiiiIIIIi(""));
				int cont = 0;
				for (Map.Entry<String, Double> e : balances.entrySet()) {
					ps.setString(1, e.getKey().toLowerCase());
					ps.setString(2, getRealNick((e.getKey().toLowerCase())));
					ps.setDouble(3, e.getValue());
					ps.setDouble(4, e.getValue());
					ps.setString(5, getRealNick(e.getKey().toLowerCase()));
					ps.addBatch();
					if (cont%100==0) {
						ps.executeBatch();
					}
					cont++;
				}
				ps.executeBatch();
				Statement st = getConn().createStatement();
				st.executeUpdate(API.IiiiiIIIIi(""));
				st.close();
				getConn().commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (getConn() != null && !getConn().isClosed()) {
					getConn().close();
					Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
	}
	
	/**
	 * Reads a message from under a fixed config path prefix joined to path, with colour codes
	 * translated. A missing key gives null, which translateAlternateColorCodes throws on.
	 */
	private String getMessage(String path) {
		return ChatColor.translateAlternateColorCodes('&', getConfig().getString(API.IiiiiIIIIi("")+path));
	}
	/**
	 * Static formatter that formatValue uses for amounts above 0 and below 1000.
	 */
	private static NumberFormat formatter = new DecimalFormat(API.IiiiiIIIIi(""));

	/**
	 * Returns the Vault_Hook created in onEnable; it is null before that runs.
	 */
	public Vault_Hook getEconomy() {
		return this.economy;
	}

	/**
	 * Reads and then writes: the current value from getMoney, which may refresh from the database,
	 * plus qnt, goes to setMoney, so 40 plus 2.5 stores 42.5. A NaN or infinite amount counts as
	 * 0, which rewrites the balance unchanged.
	 */
	public void addMoney(String nick, double qnt) {
		if (Double.isInfinite(qnt)|| Double.isNaN(qnt)) {
			qnt = 0;
		}
		setMoney(nick.toLowerCase(), getMoney(nick.toLowerCase())+qnt);
	}

	private Vault_Hook economy;
	
	/*
	 * Vai procurar no hash map o maximo definido, Faz {@link Collections.sort}
	 */
	final List<Map.Entry<String, Double>> getTop(Map<String, Double> mapa, int max) {

		// Copies the entries into a new LinkedList, so sorting leaves the map untouched, and sorts
		// them by value from highest to lowest. It returns a view of the first max entries, or all
		// of them when there are fewer. Balances 5, 9 and 7 with max 2 give 9 then 7. A negative
		// max makes subList throw.
		List<Map.Entry<String,Double>> aux = new LinkedList<>(mapa.entrySet());
		Collections.sort(aux, new Comparator<Map.Entry<String, Double>>() {
			public int compare(Map.Entry<String, Double> o1, Map.Entry<String, Double> o2) {
				return (o2.getValue()).compareTo(o1.getValue());
			}
		});

		if (aux.size() < max) {
			return aux.subList(0, aux.size());
		} else {
			return aux.subList(0, max);
		}
	}

	/**
	 * Created empty in the constructor; getRicos takes the current leader's name out of it.
	 */
	List<String> ricos;

	/**
	 * Removes the first name equal to getMagnata, ignoring case, from the stored list itself, then
	 * returns that same list rather than a copy. The break right after remove is what keeps the
	 * for-each iterator from throwing ConcurrentModificationException.
	 */
	public List<String> getRicos() {
		for (String s : this.ricos) {
			if (s.equalsIgnoreCase(getMagnata())) {
				this.ricos.remove(s);
				break;
			}
		}
		return this.ricos;
	}

	/**
	 * Runs BalanceSaver on the calling thread. When called from the hourly timer, that is an async
	 * worker thread.
	 */
	void saveBalances() {
		new BalanceSaver(this).run();
	}

	/**
	 * Returns false when the first flag is off, or when connecting or reading fails, and in the
	 * failure cases it also disables the plugin. With the first flag on and the second off, it
	 * returns true without connecting, so onEnable skips the file load and balances stay empty. On
	 * success it runs one fixed update statement, whose errors are printed but not fatal, and then
	 * loads every row.
	 */
	private boolean MySQL_Connect()  {
		  if (!getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
		    return false;
		  }
		if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
	  	user = getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""));
	  	password = getConfig().getString(API.IiiiiIIIIi(""));
	  	database = getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""));
	  	// The URL is pieced together from fixed text, two config values and the database name;
	  	// abrir reads it on every reconnect.
	  	this.jdbcUrl = (API.IiiiiIIIIi("") + getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi("")) + API.IiiiiIIIIi("") + getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi("")) + API.IiiiiIIIIi("") + database + RedWinsIconomyConvert.IiiiiIIIIi(""));
		try {
	        // Establish the database connection
	        Bukkit.getLogger().info(API.IiiiiIIIIi(""));
	        abrir();
	        // abrir can return without throwing and still leave no usable connection; that case is
	        // also treated as failure.
	        if (getConn() == null || getConn().isClosed()) {
	        	Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
	        	Bukkit.getPluginManager().disablePlugin(this);
	        	return false;
	        }

			try (Statement stm = getConn().createStatement()) {
		        stm.executeUpdate(API.IiiiiIIIIi(""));
			} catch(SQLException e){
				e.printStackTrace();
			}
			
	        final String SQLcmd = RedWinsIconomyConvert.IiiiiIIIIi("");
	        try (final Statement query = getConn().createStatement()) {
	        	final ResultSet r = query.executeQuery(SQLcmd);
	        	while(r.next()){
	        		final double bal = r.getDouble(API.IiiiiIIIIi(""));
	        		// Each row's key is lower-cased so it matches the cache keys used everywhere
	        		// else, and a NaN or infinite balance is stored as 0.
	        		balances.put(r.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).toLowerCase(), (Double.isNaN(bal) || Double.isInfinite(bal)) ? 0d : bal);
	        		final String dn = r.getString(API.IiiiiIIIIi(""));
	        		// The stored spelling is kept only when it equals the row's name ignoring
	        		// case; otherwise the name column itself is used.
	        		realNicks.put(r.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).toLowerCase(), r.getString(API.IiiiiIIIIi("")).equalsIgnoreCase(dn) ? dn : r.getString(RedWinsIconomyConvert.IiiiiIIIIi("")));
	        	}//end while
	        }
	        Bukkit.getLogger().info(API.IiiiiIIIIi("") + balances.size() + RedWinsIconomyConvert.IiiiiIIIIi(""));
		    Bukkit.getLogger().info(API.IiiiiIIIIi(""));
	        return true;
	      
        } catch (Exception e) {
        	Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
        	e.printStackTrace();
        	Bukkit.getPluginManager().disablePlugin(this);
        	return false;
        }
	    }
		return true;
		
	}
	
	/**
	 * Refuses, returning false and changing nothing, when the balance is below the amount. A
	 * balance of 50 with 80 requested returns false; 30 requested stores 20 and returns true.
	 * getMoney is called twice, so in database mode the row is read twice.
	 */
	public boolean removeMoney(String name, double amount) {
		if (Double.isInfinite(amount) || Double.isNaN(amount)) {
		      amount = 0.0D;
		    }
		    if (getMoney(name.toLowerCase()) < amount) return false;
		    setMoney(name.toLowerCase(), getMoney(name.toLowerCase()) - amount);
		    return true;
	}

	/**
	 * String.matches needs the whole input to fit the pattern. Give, set and take call this after
	 * parseDouble has succeeded; pay calls it before.
	 */
	private static boolean validDouble(String input) {
		final String pattern = API.IiiiiIIIIi("");
		if (!input.matches(pattern))
			return false;
		return true;
	}

	/**
	 * Builds two title packets by reflection. Each text is wrapped in fixed pieces and turned into
	 * a component by a String-taking static method of the first nested class of one server class.
	 * That component is passed to the packet constructor with an action constant read from a field
	 * and timings of 1, 100 and 1 ticks, so it shows for about 5 seconds. Both packets are sent in
	 * order, and any failure drops both.
	 */
	public static void sendTitle(Player player, String titleMain, String titleSub) {
		try {
			Object chatTitle = getNMSClass(RedWinsIconomyConvert.IiiiiIIIIi("")).getDeclaredClasses()[0].getMethod(API.IiiiiIIIIi(""), String.class).invoke(null, RedWinsIconomyConvert.IiiiiIIIIi("") + titleMain + API.IiiiiIIIIi(""));
			Constructor<?> titleConstructor = getNMSClass(RedWinsIconomyConvert.IiiiiIIIIi("")).getConstructor(
					getNMSClass(API.IiiiiIIIIi("")).getDeclaredClasses()[0], getNMSClass(RedWinsIconomyConvert.IiiiiIIIIi("")),
					int.class, int.class, int.class);
			Object packet = titleConstructor.newInstance(
					getNMSClass(API.IiiiiIIIIi("")).getDeclaredClasses()[0].getField(RedWinsIconomyConvert.IiiiiIIIIi("")).get(null), 
					chatTitle, 1, 100, 1);
			Object chatsTitle = getNMSClass(API.IiiiiIIIIi("")).getDeclaredClasses()[0].getMethod(RedWinsIconomyConvert.IiiiiIIIIi(""), String.class).invoke(null, API.IiiiiIIIIi("") + titleSub + RedWinsIconomyConvert.IiiiiIIIIi(""));
			Constructor<?> timingTitleConstructor = getNMSClass(API.IiiiiIIIIi("")).getConstructor(
					getNMSClass(RedWinsIconomyConvert.IiiiiIIIIi("")).getDeclaredClasses()[0], getNMSClass(API.IiiiiIIIIi("")),
					int.class, int.class, int.class);
			Object timingPacket = timingTitleConstructor.newInstance(
					getNMSClass(RedWinsIconomyConvert.IiiiiIIIIi("")).getDeclaredClasses()[0].getField(API.IiiiiIIIIi("")).get(null), 
					chatsTitle, 1, 100, 1);
			Object handle = player.getClass().getMethod(RedWinsIconomyConvert.IiiiiIIIIi("")).invoke(player);
			Object playerConnection = handle.getClass().getField(API.IiiiiIIIIi("")).get(handle);
			playerConnection.getClass().getMethod(RedWinsIconomyConvert.IiiiiIIIIi(""), new Class[] { getNMSClass(API.IiiiiIIIIi("")) }).invoke(playerConnection, new Object[] { packet });
			playerConnection.getClass().getMethod(RedWinsIconomyConvert.IiiiiIIIIi(""), new Class[] { getNMSClass(API.IiiiiIIIIi("")) }).invoke(playerConnection,new Object[] { timingPacket });
		} catch (Exception e) {
			// Titles are best-effort; failures are ignored
		}
	}
	
	
	/**
	 * Null until onEnable gets past the dependency check, so hooks and tasks must only call it
	 * after that.
	 */
	public static Main getInstance() {
		return instance;
	}

	/**
	 * Runs when the server loads the plugin, before onEnable, so the maps and ricos exist even
	 * when onEnable exits early.
	 */
	public Main() {
		this.balances = new ConcurrentHashMap<String, Double>();
		this.realNicks = new ConcurrentHashMap<String, String>();
		this.moneyFormat = new DecimalFormat(RedWinsIconomyConvert.IiiiiIIIIi(""));
		this.lastLeader = null;
		this.ricos = new ArrayList<String>();
		this.disabled = false;
	}
	
	/**
	 * Builds a fully qualified class name from a fixed prefix, the current version segment and the
	 * simple name. An unknown class prints its stack trace and returns null, and callers then fail
	 * inside their own try blocks.
	 */
	public static Class<?> getNMSClass(String nmsClassString) {
		try {
			return Class.forName(new StringBuilder(API.IiiiiIIIIi(""))
									.append(getVersion()).append(RedWinsIconomyConvert.IiiiiIIIIi("")).append(nmsClassString).toString());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Sends text to the action bar using version-specific classes loaded by name. On legacy
	 * servers the component comes from a static method with the message wrapped in fixed pieces,
	 * and the byte constructor gets 2, the action bar chat position. Newer servers use the
	 * message-type enum constant whose name matches a fixed string, and fall back to the byte form
	 * when that enum class does not exist. Failures are printed.
	 */
	public void sendActionBar(Player player, String message) {
		// An offline player has no live connection to send to, so the method returns before any
		// reflection.
		if (!player.isOnline()) {
			return; 
		}
		try {
			Class<?> craftPlayerClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.version).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
			Object craftPlayer = craftPlayerClass.cast(player);
			Class<?> packetPlayOutChatClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.version).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
			Class<?> packetClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.version).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
			Object packet;
			if (this.legacy) {
				Class<?> chatComponentTextClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.version).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
				Class<?> iChatBaseComponentClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.version).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
				
				Object chatMessage = iChatBaseComponentClass.cast(chatComponentTextClass.getDeclaredMethod(API.IiiiiIIIIi(""), new Class[] { String.class }).invoke(chatComponentTextClass, new Object[] { new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(message).append(API.IiiiiIIIIi("")).toString() }));
				
				packet = packetPlayOutChatClass.getConstructor(new Class[] { iChatBaseComponentClass, Byte.TYPE }).newInstance(new Object[] { chatMessage, Byte.valueOf((byte) 2) });
			} else {
				Class<?> chatComponentTextClass = Class.forName(new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(this.version).append(API.IiiiiIIIIi("")).toString());
				Class<?> iChatBaseComponentClass = Class.forName(new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(this.version).append(API.IiiiiIIIIi("")).toString());
				try {
					Class<?> chatMessageTypeClass = Class.forName(new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(this.version).append(API.IiiiiIIIIi("")).toString());
					Object[] chatMessageTypes = chatMessageTypeClass.getEnumConstants();
					Object chatMessageType = null;
					// There is no break in this loop, so if several constants matched, the last
					// one would be kept; no match leaves null.
					for (Object obj : chatMessageTypes) {
						if (obj.toString().equals(RedWinsIconomyConvert.IiiiiIIIIi("")))
							chatMessageType = obj;
					}
					Object chatMessage = chatComponentTextClass.getConstructor(new Class[] { String.class }).newInstance(new Object[] { message });
					packet = packetPlayOutChatClass.getConstructor(new Class[] { iChatBaseComponentClass, chatMessageTypeClass }).newInstance(new Object[] { chatMessage, chatMessageType });
				} catch (ClassNotFoundException cnfe) {
					// Older servers have no message type enum and take a byte instead
					Object chatMessage = chatComponentTextClass.getConstructor(new Class[] { String.class }).newInstance(new Object[] { message });
					packet = packetPlayOutChatClass.getConstructor(new Class[] { iChatBaseComponentClass, Byte.TYPE }).newInstance(new Object[] { chatMessage, Byte.valueOf((byte) 2) });
				}
			}
			
			Method craftPlayerHandleMethod = craftPlayerClass.getDeclaredMethod(API.IiiiiIIIIi(""), new Class[0]);
			Object craftPlayerHandle = craftPlayerHandleMethod.invoke(craftPlayer, new Object[0]);
			Field playerConnectionField = craftPlayerHandle.getClass().getDeclaredField(RedWinsIconomyConvert.IiiiiIIIIi(""));
			Object playerConnection = playerConnectionField.get(craftPlayerHandle);
			Method sendPacketMethod = playerConnection.getClass().getDeclaredMethod(API.IiiiiIIIIi(""), new Class[] { packetClass });
			sendPacketMethod.invoke(playerConnection, new Object[] { packet });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Dispatches on the command name, then on args[0]. Inside the main command, info and top are
	 * checked first. Any other first word that is not one of three pay words goes to help, then
	 * admin subcommands, then a balance lookup of that word. A pay word starts the pay path, and
	 * no arguments shows the sender's own balance. Without the admin permission an admin word
	 * falls through to the balance lookup. Returns false only for unknown commands.
	 */
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
				|| cmd.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
			// Two aliases are turned into one fixed subcommand by overwriting args[0], creating a
			// one-slot array when there were no arguments. Any later arguments are kept.
			if (args.length == 0) args = new String[1];
			args[0] = RedWinsIconomyConvert.IiiiiIIIIi("");
		}

		// Replies with a configured message in which a placeholder is replaced by getMagnata, so
		// it shows a default text while no leader is set.
		if (cmd.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
			sender.sendMessage(getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")).replace(API.IiiiiIIIIi(""), getMagnata()));
			return true;
		}

		if (cmd.getName().equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {

			if (args.length >= 1) {
				// Plugin information
				if (args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
					sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
					sender.sendMessage(API.IiiiiIIIIi("") + getName());
					sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi("") + getDescription().getVersion()
							+ API.IiiiiIIIIi("") + String.valueOf(isLasted())
									.replaceAll(RedWinsIconomyConvert.IiiiiIIIIi(""), API.IiiiiIIIIi(""))
									.replaceAll(RedWinsIconomyConvert.IiiiiIIIIi(""), API.IiiiiIIIIi("")));
					sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
					sender.sendMessage(API.IiiiiIIIIi(""));
					sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
					sender.sendMessage(API.IiiiiIIIIi(""));
					sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
					sender.sendMessage(API.IiiiiIIIIi(""));
					sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));

					return true;
				}

				// Richest players, as an inventory and/or in chat
				if (args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
					// Runs on a new thread so that sorting every balance does not hold up the main
					// thread; only openInventory is handed back through openSyncInventory. The
					// inventory part needs a player sender and one flag, the chat part another
					// flag, and both can run for the same call.
					new Thread(() -> {
						if (sender instanceof Player && getConfig().getBoolean(API.IiiiiIIIIi(""))) {
							Inventory topInventory = Bukkit.createInventory(null, 54, ChatColor
									.translateAlternateColorCodes('&',
											getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""))));
							// Corner decorations placed with invSlot(column, row): (1,1) is slot
							// 0, (9,1) is 8, (1,6) is 45 and (9,6) is 53. Together with columns 2
							// and 8 and rows 2 and 5 they form an L in each corner of the 54-slot
							// grid.
							topInventory.setItem(invSlot(1, 1),
									makeItem(API.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(2, 1),
									makeItem(RedWinsIconomyConvert.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(8, 1),
									makeItem(API.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(9, 1),
									makeItem(RedWinsIconomyConvert.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(1, 2),
									makeItem(API.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(9, 2),
									makeItem(RedWinsIconomyConvert.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(1, 5),
									makeItem(API.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(9, 5),
									makeItem(RedWinsIconomyConvert.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(1, 6),
									makeItem(API.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(2, 6),
									makeItem(RedWinsIconomyConvert.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(8, 6),
									makeItem(API.IiiiiIIIIi(""), 1, null, null));
							topInventory.setItem(invSlot(9, 6),
									makeItem(RedWinsIconomyConvert.IiiiiIIIIi(""), 1, null, null));
							Player playerTop = (Player) sender;
							ItemStack topitem;
							SkullMeta headmeta;
							List<String> meta = new ArrayList<>();
							Material head = null;
							// Scans Material.values() in declaration order and takes the first
							// constant whose name contains a fixed text; with no match, head stays
							// null.
							for (Material material : Material.values()) {
								if (material.name().contains(API.IiiiiIIIIi(""))) {
									head = material;
									break;
								}
							}
							ItemStack headitem = new ItemStack(head);
							topitem = headitem;
							// On servers where one material covers every skull type, damage value
							// 3 is the player head.
							topitem.setDurability((short) 3);
							headmeta = (SkullMeta) headitem.getItemMeta();
							headmeta.setOwner(playerTop.getName());
							// Ranks the sender by sorting every account; a sender without an
							// account gets the total account count as their position.
							String yourPosition = String.valueOf(getColocacao(playerTop.getName(),
									getTop(balances, balances.size())));
							String playerPrefix = usePermissions
									? PermissionsEx_Hook.getPrefix(playerTop.getName())
									: RedWinsIconomyConvert.IiiiiIIIIi("");
							String playerSuffix = usePermissions
									? PermissionsEx_Hook.getSuffix(playerTop.getName())
									: API.IiiiiIIIIi("");
							headmeta.setDisplayName(ChatColor
									.translateAlternateColorCodes('&',
											getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""))
													.replace(API.IiiiiIIIIi(""), playerTop.getName())
													.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), yourPosition)
													.replace(API.IiiiiIIIIi(""),
															playerPrefix)
													.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
															playerPrefix)
													.replace(API.IiiiiIIIIi(""),
															playerSuffix)
													.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
															playerTop.getName().equalsIgnoreCase(lastLeader)
																	? API.IiiiiIIIIi("")
																			+ getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""))
																	: "")));
							meta.clear();
							for (String line : getConfig()
									.getStringList(API.IiiiiIIIIi(""))) {

								meta.add(ChatColor.translateAlternateColorCodes('&',
										line.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), playerTop.getName())
												.replace(API.IiiiiIIIIi(""), yourPosition)
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
														playerPrefix)
												.replace(API.IiiiiIIIIi(""),
														playerPrefix)
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
														playerSuffix)
												.replace(API.IiiiiIIIIi(""),
														playerTop.getName().equalsIgnoreCase(lastLeader)
																? RedWinsIconomyConvert.IiiiiIIIIi("")
																		+ getConfig().getString(API.IiiiiIIIIi(""))
																: "")
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
														formatValue(getMoney(playerTop.getName())))
												.replace(API.IiiiiIIIIi(""),
														format(getMoney(playerTop.getName())))));
							}
							headmeta.setLore(meta);
							headitem.setItemMeta(headmeta);
							// invSlot(5, 1) is slot 4, the middle of the top row, which holds the
							// sender's own head.
							topInventory.setItem(invSlot(5, 1), topitem);
							// Works on a copy so that taking slots out below leaves the shared
							// slots list intact for the next call.
							List<Integer> slotsList = new ArrayList<>();
							for (int slot : slots) {
								slotsList.add(slot);
							}
							int position = 0;
							// At most ten entries. The same headitem and headmeta objects are
							// reconfigured on each pass, with owner, lore and display name
							// replaced, before being placed.
							for (Map.Entry<String, Double> top : getTop(balances, 10)) {
								if (slotsList.size() == 0)
									break;
								position += 1;
								meta.clear();
								String prefix1 = usePermissions
										? PermissionsEx_Hook.getPrefix(getRealNick(top.getKey()))
										: RedWinsIconomyConvert.IiiiiIIIIi("");
								String suffix1 = usePermissions
										? PermissionsEx_Hook.getSuffix(getRealNick(top.getKey()))
										: API.IiiiiIIIIi("");
								for (String string : getConfig().getStringList(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
									meta.add(ChatColor.translateAlternateColorCodes('&', string
											.replace(API.IiiiiIIIIi(""),
													getRealNick(top.getKey()))
											.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), String.valueOf(position))
											.replace(API.IiiiiIIIIi(""),
													position == 1
															? RedWinsIconomyConvert.IiiiiIIIIi("")
																	+ getConfig().getString(API.IiiiiIIIIi(""))
															: "")
											.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), prefix1)
											.replace(API.IiiiiIIIIi(""), prefix1)
											.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), suffix1)
											.replace(API.IiiiiIIIIi(""), formatValue(top.getValue())))
											.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), format(top.getValue())));
								}
								// Owner and display name use getRealNick, so heads and text show
								// the stored spelling rather than the lower-cased key.
								headmeta.setOwner(getRealNick(top.getKey()));
								headmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
										getConfig().getString(API.IiiiiIIIIi(""))
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
														getRealNick(top.getKey()))
												.replace(API.IiiiiIIIIi(""),
														String.valueOf(position))
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), prefix1)
												.replace(API.IiiiiIIIIi(""), prefix1)
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), suffix1)
												.replace(API.IiiiiIIIIi(""),
														position == 1
																? RedWinsIconomyConvert.IiiiiIIIIi("")
																		+ getConfig().getString(API.IiiiiIIIIi(""))
																: "")
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), "")));
								headmeta.setLore(meta);
								headitem.setItemMeta(headmeta);
								// Takes the first free slot and then removes it by value; get
								// returns an Integer, so remove matches the object, not an index.
								// The entries therefore fill 20 to 24 and then 29 to 33.
								topInventory.setItem(slotsList.get(0), headitem);
								slotsList.remove(slotsList.get(0));
							}
							openSyncInventory(playerTop, topInventory);
						}
						// Chat ranking. Its length is a configured count passed to getTop, so that
						// value must not be negative.
						if (getConfig()
								.getBoolean(API.IiiiiIIIIi(""))) {
							for (String msg : getConfig()
									.getStringList(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
							}
							// position += 1 runs inside the first replace, before the later
							// position == 1 test in the same chain, so the first line is numbered
							// 1 and gets the leader marker.
							int position = 0;
							for (Map.Entry<String, Double> top : getTop(balances,
									getConfig().getInt(API.IiiiiIIIIi(""))))
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
										getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""))
												.replace(API.IiiiiIIIIi(""), String.valueOf(position += 1))
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
														position == 1
																? API.IiiiiIIIIi("")
																		+ getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""))
																: "")
												.replace(API.IiiiiIIIIi(""), usePermissions
														? PermissionsEx_Hook.getPrefix(getRealNick(top.getKey()))
														: "")
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), usePermissions
														? PermissionsEx_Hook.getPrefix(getRealNick(top.getKey()))
														: "")
												.replace(API.IiiiiIIIIi(""), usePermissions
														? PermissionsEx_Hook.getSuffix(getRealNick(top.getKey()))
														: "")
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), getRealNick(top.getKey()))
												.replace(API.IiiiiIIIIi(""), formatValue(top.getValue()))
												.replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
														format(top.getValue()))));
							sender.sendMessage(API.IiiiiIIIIi(""));
							return;
						}
					}).start();

					// Returns at once while the worker thread builds the views.
					return true;
				}

				// Any first word other than these three is handled as help, an admin subcommand or
				// a player name; one of these three goes to the pay path further down.
				if (!args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
						&& !args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))
						&& !args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {

					// Help, with the admin lines only for those allowed
					if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
						// The base help lines go to everyone; the admin lines below only to
						// senders holding the admin permission.
						sender.sendMessage(API.IiiiiIIIIi(""));
						sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
						sender.sendMessage(API.IiiiiIIIIi(""));

						if (sender.hasPermission(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
							sender.sendMessage(API.IiiiiIIIIi(""));
							sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
							sender.sendMessage(API.IiiiiIIIIi(""));
							sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
							sender.sendMessage(API.IiiiiIIIIi(""));
							sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
							sender.sendMessage(API.IiiiiIIIIi(""));
							sender.sendMessage(RedWinsIconomyConvert.IiiiiIIIIi(""));
						}

						sender.sendMessage(API.IiiiiIIIIi(""));
						return true;
					}

					// Admin subcommands need this permission; without it every word below is
					// treated as a player name for a balance lookup.
					if (sender.hasPermission(RedWinsIconomyConvert.IiiiiIIIIi(""))) {

						// Clears all accounts and shuts the server down (console only)
						if (args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
							// Players are refused; only the console can wipe all accounts.
							if (!(sender instanceof ConsoleCommandSender)) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							// File mode clears every key and deletes the file. Database mode runs
							// one fixed statement in a transaction, and on failure rolls back,
							// tells the sender and leaves the maps and server alone. Only after
							// the store is cleared are both maps emptied and the server shut down,
							// so the final save in onDisable writes no accounts back.
							new Thread(() -> {

								if (!getConfig().getBoolean(API.IiiiiIIIIi(""))) {
									for (String key : dataConfig.getConfigurationSection("")
											.getKeys(false)) {
										dataConfig.set(key, null);
									}
									try {
										dataFile.delete();
									} catch (Exception err) {
										err.printStackTrace();
									}
								} else {
									try {
										abrir();
										getConn().setAutoCommit(false);
										PreparedStatement statement = getConn()
												.prepareStatement(RedWinsIconomyConvert.IiiiiIIIIi(""));
										statement.executeUpdate();
										getConn().commit();
									}

									catch (Exception ignored) {
										ignored.printStackTrace();
										rollback();
										sender.sendMessage(prefix + API.IiiiiIIIIi(""));
										return;
									}
								}
								realNicks.clear();
								balances.clear();
								Bukkit.shutdown();
							}).start();

							return true;
						}

						// Saves all accounts, then reloads the configuration and the accounts
						if (args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
							// Saves first so no change is lost, then rereads the config, the
							// prefix and the update state. When the flag checked after checkUpdate
							// is on, it closes the connection and reloads balances through
							// MySQL_Connect, or from dataConfig when that returns false. realNicks
							// is not cleared, so spellings already stored stay.
							new Thread(() -> {
								if (getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
									try {
										abrir();
										int i = 0;
										getConn().setAutoCommit(false);
										try (PreparedStatement statement = getConn().prepareStatement(API.IiiiiIIIIi(""))) {
											for (Map.Entry<String, Double> account : balances.entrySet()) {
												statement.setString(1, account.getKey().toLowerCase());
												statement.setString(2, getRealNick(account.getKey().toLowerCase()));
												statement.setDouble(3, account.getValue());
												statement.setDouble(4, account.getValue());
												statement.setString(5, getRealNick(account.getKey().toLowerCase()));
												statement.addBatch();
												// Flushes when the counter is a multiple of 100
												// before it is incremented, as onDisable does; one
												// commit covers every batch.
												if (i % 100 == 0) {
													statement.executeBatch();
												}
												++i;
											}
											statement.executeBatch();
										}
										getConn().commit();
									} catch (Exception err) {
										err.printStackTrace();
										rollback();
										sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
										return;
									}
								} else {
									for (Map.Entry<String, Double> account : balances.entrySet()) {
										dataConfig.set(account.getKey(), account.getValue() + API.IiiiiIIIIi("")
												+ getRealNick(account.getKey()));
									}
									try {
										dataConfig.save(dataFile);
									} catch (IOException err) {
										err.printStackTrace();
									}
								}
								// The config must be reread before the prefix and the flags below,
								// which decide whether the stores are reloaded.
								reloadConfig();
								prefix = ChatColor.translateAlternateColorCodes('&',
										getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi("")));
								checkUpdate();
								if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
									try {
										if (getConn() != null && !getConn().isClosed()) {
											getConn().close();
											Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
										}
									} catch (SQLException e) {
									}
									// Inside the lambda, this is the plugin itself, so this block
									// holds the same monitor as setMoney and getMoney while
									// balances is empty and being refilled.
									synchronized (this) {
										balances.clear();
										if (!MySQL_Connect()) {
											for (String key : dataConfig.getConfigurationSection("")
													.getKeys(false)) {
												try {
													double value = Double
															.parseDouble(dataConfig.getString(key).split(API.IiiiiIIIIi(""))[0]);
													if (Double.isNaN(value) || Double.isInfinite(value)) {
														value = 0;
													}
													balances.put(key.toLowerCase(), value);

													// Username fix
													String originalUsername = dataConfig.getString(key)
															.split(RedWinsIconomyConvert.IiiiiIIIIi(""))[1];
													realNicks.put(key.toLowerCase(), key.equalsIgnoreCase(originalUsername) ? originalUsername : key);
												} catch (Exception ignored) {
												}
											}
										}
									}
								}
								if (!isLasted())
									sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
							}).start();
							return true;
						}

						// Importando do MySQL
						if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
							if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
								try {
									if (getConn() != null && !getConn().isClosed()) {
										getConn().close();
										Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
									}
								} catch (SQLException e) {
								}
								try {
									abrir();
								} catch (Exception err) {
									sender.sendMessage(prefix + API.IiiiiIIIIi(""));
									return true;
								}
								// Clearing before putAll means accounts missing from the database
								// are dropped from the cache, not merged.
								balances.clear();
								balances.putAll(API.getAllAccountsMySQL());
								for (Map.Entry<String, Double> account : balances.entrySet()) {
									dataConfig.set(account.getKey(), account.getValue() + RedWinsIconomyConvert.IiiiiIIIIi("")
											+ getRealNick(account.getKey()));
								}
								try {
									dataConfig.save(dataFile);
								} catch (IOException err) {
									err.printStackTrace();
								}
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								getConfig().set(RedWinsIconomyConvert.IiiiiIIIIi(""), false);
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							return true;
						}

						// Loads the accounts from the data file and updates the database
						if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
							if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
								try {
									abrir();
								} catch (Exception err) {
									sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
									return true;
								}
								balances.clear();
								for (String key : dataConfig.getConfigurationSection("").getKeys(false)) {
									try {
										balances.put(key.toLowerCase(),
												Double.parseDouble(dataConfig.getString(key).split(API.IiiiiIIIIi(""))[0]));
										String originalUsername = dataConfig.getString(key)
												.split(RedWinsIconomyConvert.IiiiiIIIIi(""))[1];
										realNicks.put(key.toLowerCase(), key.equalsIgnoreCase(originalUsername) ? originalUsername : key);
									} catch (Exception ignored) {
									}
								}
								updateDatabase();
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							return true;
						}

						// Converts the accounts of another economy plugin
						if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
							if (args.length == 1) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							if (args[1].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(
										API.IiiiiIIIIi("") + accountNames.size() + RedWinsIconomyConvert.IiiiiIIIIi("")
												+ String.join(API.IiiiiIIIIi(""), accountNames)
												+ RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							// The plugin must be loaded on this server; an unknown name is
							// reported back with the name the sender typed.
							Plugin targetPlugin = Bukkit.getPluginManager().getPlugin(args[1]);
							if (targetPlugin == null) {
								sender.sendMessage(prefix + API.IiiiiIIIIi("") + args[1] + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							if (targetPlugin.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								balances.putAll(FeConvert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							if (targetPlugin.getName().equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								balances.putAll(CraftConomyConvert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}

							if (targetPlugin.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								balances.putAll(RedWinsIconomyConvert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}

							if (targetPlugin.getName().equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								balances.putAll(SolaryEconomyConvert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}

							if (targetPlugin.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								balances.putAll(BlackEconomyConvert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}

							if (targetPlugin.getName().equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								balances.putAll(iConomy7Convert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}

							if (targetPlugin.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								balances.putAll(EssentialsConvert.getAllAccounts());
								updateDatabase();
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}

							sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi("")
									+ String.join(API.IiiiiIIIIi(""), accountNames) + RedWinsIconomyConvert.IiiiiIIIIi("")
									+ accountNames.size() + API.IiiiiIIIIi(""));
							return true;
						}

						// Gives money to a player
						if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
							if (args.length == 1) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							if (args.length == 2) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							String target = args[1];
							if (!target.matches(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							double money = 0;
							try {
								money = Double.parseDouble(args[2]);
							} catch (Exception err) {
								sender.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
								return true;
							}
							if (!validDouble(args[2])) {
								sender.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
								return true;
							}
							money().depositPlayer(target, money);
							sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi("") + format(money)
									+ API.IiiiiIIIIi("") + target);
							return true;
						}

						// Sets the balance of a player
						if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
							if (args.length == 1) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							if (args.length == 2) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							String target = args[1];
							if (!target.matches(API.IiiiiIIIIi(""))) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							double money = 0;
							try {
								money = Double.parseDouble(args[2]);
							} catch (Exception err) {
								sender.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
								return true;
							}
							if (!validDouble(args[2])) {
								sender.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
								return true;
							}
							// Username fix
							realNicks.put(target.toLowerCase(), target);
							money().withdrawPlayer(target, money().getBalance(target));
							money().depositPlayer(target, money);
							sender.sendMessage(prefix + API.IiiiiIIIIi("") + target + RedWinsIconomyConvert.IiiiiIIIIi("")
									+ format(money));

							return true;
						}

						// Takes money from a player
						if (args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
								|| args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
							if (args.length == 1) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
							if (args.length == 2) {
								sender.sendMessage(prefix + API.IiiiiIIIIi(""));
								return true;
							}
							String target = args[1];
							double money = 0;

							try {
								money = Double.parseDouble(args[2]);
							} catch (Exception err) {
								sender.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
								return true;
							}
							if (!validDouble(args[2])) {
								sender.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
								return true;
							}
							money().withdrawPlayer(target, money);
							sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi("") + format(money)
									+ API.IiiiiIIIIi("") + target
									+ RedWinsIconomyConvert.IiiiiIIIIi("") + format(getMoney(target)));
							return true;
						}
					}

					// Balance of another player
					String target = args[0];
					// An online player's exact spelling replaces the typed name in the reply;
					// offline names are used as typed. balances is searched by lower-case key, so
					// case does not matter for the lookup.
					for (Player p : Bukkit.getOnlinePlayers())
						if (p.getName().equalsIgnoreCase(target)) {
							target = p.getName();
							break;
						}
					if (!balances.containsKey(target.toLowerCase())) {
						sender.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
						return true;
					}
					sender.sendMessage(prefix
							+ getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")).replace(API.IiiiiIIIIi(""), target)
									.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), format(getMoney(target)))
									.replace(API.IiiiiIIIIi(""), formatValue(getMoney(target))));
					return true;
				}

				// Pays another player
				if (sender instanceof Player) {
					// The amount is args[2] and the target args[1]; args[0] is only one of the
					// three pay words. Console senders skip this block and get no reply.
					Player player = (Player) sender;
					if (args.length == 1) {
						player.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
						return true;
					}
					if (args.length == 2) {
						player.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
						return true;
					}
					String target = args[1];
					// The target must fit a fixed pattern and differ from the payer ignoring case;
					// otherwise the last message of this block is sent.
					if (target.matches(API.IiiiiIIIIi("")) && !sender.getName().equalsIgnoreCase(target)) {
						if (!validDouble(args[2])) {
							sender.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
							return true;
						}
						double money = 0;
						try {
							money = Double.parseDouble(args[2]);
						} catch (Exception err) {
							player.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
							return true;
						}
						// Rejects amounts of Double.MAX_VALUE or more and anything at or below
						// Double.MIN_VALUE, the smallest positive double. So 0, -5 and 4.9e-324
						// fail, while 0.01 and 10 pass.
						if (!(money >= Double.MAX_VALUE) && !(money <= Double.MIN_VALUE) && !(money <= 0.0)) {
							// Funds are checked before the target is looked up, so a payer without
							// enough money never learns whether the target exists.
							if (getMoney(player.getName()) < money) {
								player.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
								return true;
							}
							Player targetPlayer = null;
							for (Player p : Bukkit.getOnlinePlayers())
								if (p.getName().equalsIgnoreCase(target)) {
									target = p.getName();
									targetPlayer = p;
									break;
								}
							// The target needs an existing account; its key is the lower-cased
							// name after the online spelling has been taken.
							if (!balances.containsKey(target.toLowerCase())) {
								player.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
								return true;
							}
							// Fired before any money moves, so another plugin can cancel the
							// payment; a cancelled payment gets no reply here.
							PayMoneyEvent event = new PayMoneyEvent(player.getName(), target, money);
							Bukkit.getPluginManager().callEvent(event);
							if (event.isCancelled()) {
								return true;
							}
							// When this flag is off, the balances of both sides are printed to
							// standard output before and after the transfer.
							if (!getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								System.out.println(API.IiiiiIIIIi("") + target + RedWinsIconomyConvert.IiiiiIIIIi("")
										+ format(getMoney(target)));
								System.out.println(API.IiiiiIIIIi("") + sender.getName() + RedWinsIconomyConvert.IiiiiIIIIi("")
										+ format(getMoney(sender.getName())));
							}
							// Money leaves the payer through the provider before it is deposited
							// for the target.
							money().withdrawPlayer(player.getName(), money);
							money().depositPlayer(target, money);
							System.out.println(sender.getName() + API.IiiiiIIIIi("") + format(money)
									+ RedWinsIconomyConvert.IiiiiIIIIi("") + target);
							if (!getConfig().getBoolean(API.IiiiiIIIIi(""))) {
								System.out.println(RedWinsIconomyConvert.IiiiiIIIIi("") + target + API.IiiiiIIIIi("")
										+ format(getMoney(target)));
								System.out.println(RedWinsIconomyConvert.IiiiiIIIIi("") + player.getName() + API.IiiiiIIIIi("")
										+ format(getMoney(player.getName())));
							}
							// Only an online target is told; the payer is always told.
							if (targetPlayer != null && targetPlayer.isOnline()) {
								targetPlayer.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi(""))
										.replace(API.IiiiiIIIIi(""), player.getName())
										.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), formatValue(money))
										.replace(API.IiiiiIIIIi(""), format(money)));
							}
							player.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi(""))
									.replace(API.IiiiiIIIIi(""), target)
									.replace(RedWinsIconomyConvert.IiiiiIIIIi(""), formatValue(money))
									.replace(API.IiiiiIIIIi(""), format(money)));
							return true;
						}
						player.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
						return true;
					}
					player.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")));
					return true;
				}
				return true;
			}

			// Own balance
			if (sender instanceof Player) {
				// Shows the sender's own balance in both the truncated and the suffixed form;
				// console senders get no reply.
				sender.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")).replace(API.IiiiiIIIIi(""),
						format(getMoney(sender.getName()))).replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
								formatValue(getMoney(sender.getName()))));
				return true;
			}
			return true;
		}

		return false;
	}

  /**
   * Fetches a page as one string, with its lines joined and no line breaks. It sets a request
   * header built from the plugin name and 5-second connect and read timeouts, so checkUpdate's
   * thread gives up on a silent server. Failures surface as IOException.
   */
  @SuppressWarnings("deprecation")
  public String getURLString(String address) throws IOException{
    URL url = new URL(address);
    URLConnection con = url.openConnection();
    con.setRequestProperty(API.IiiiiIIIIi(""), getName() + RedWinsIconomyConvert.IiiiiIIIIi(""));
    con.setConnectTimeout(5000);
    con.setReadTimeout(5000);
    con.connect();
    String s = "";
    try (BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
      String l;
      while((l = br.readLine()) != null){
        s += l;
      }
    }
    return s;
  }

  /**
   * Copies one fixed file from the data folder to a name made of fixed text, the given tag and the
   * current time formatted by a fixed pattern, with one piece of text replaced. A missing source
   * file means no backup. Without plainCommonsIo it uses the commons-io bundled with the server;
   * with it, the standalone copy first and the bundled one if that throws.
   */
  final void createBackup(String file){

    try{

        File f = new File(this.getDataFolder(), API.IiiiiIIIIi(""));
        if(!f.exists()) {
            return;
        }
        //create a backup of the file
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(RedWinsIconomyConvert.IiiiiIIIIi(""));
        LocalDateTime now = LocalDateTime.now();
        File backup = new File(this.getDataFolder(), API.IiiiiIIIIi("") + file + RedWinsIconomyConvert.IiiiiIIIIi("") + dtf.format(now).replace(API.IiiiiIIIIi(""), RedWinsIconomyConvert.IiiiiIIIIi("")) + API.IiiiiIIIIi(""));
        if(!plainCommonsIo){
            //copy with commons io
            org.bukkit.craftbukkit.libs.org.apache.commons.io.FileUtils.copyFile(f, backup);
        }else{
            try{
                FileUtils.copyFile(f, backup);
            }catch(Exception e){
                org.bukkit.craftbukkit.libs.org.apache.commons.io.FileUtils.copyFile(f, backup);
            }
        }}catch(Exception e){
        Bukkit.getLogger().severe(RedWinsIconomyConvert.IiiiiIIIIi(""));
        e.printStackTrace();


      }

  }





  /**
   * When both flags it checks are on, first refreshes this name's cached balance and spelling from
   * the database, using the first row whose name equals the argument ignoring case. It then
   * returns the cached value, with 0 for unknown names and 0 in place of NaN or infinity. Database
   * errors are printed, and the cached value is used.
   */
  public synchronized double getMoney(String player){
      if(getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi("")) && getConfig().getBoolean(API.IiiiiIIIIi(""))) {
          String sql = RedWinsIconomyConvert.IiiiiIIIIi("") + "?" + API.IiiiiIIIIi("");
          try {
              abrir();
              try (PreparedStatement stmt = this.getConn().prepareStatement(sql)) {
                  stmt.setString(1, player.toLowerCase());
                  ResultSet rs = stmt.executeQuery();
                  while (rs.next()) {
                      if(rs.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).equalsIgnoreCase(player)) {
                          balances.put(rs.getString(API.IiiiiIIIIi("")).toLowerCase(), rs.getDouble(RedWinsIconomyConvert.IiiiiIIIIi("")));
                          String username = rs.getString(API.IiiiiIIIIi("")) ;
                          realNicks.put( rs.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).toLowerCase(), (rs.getString(API.IiiiiIIIIi("")).equalsIgnoreCase(username) ? username : rs.getString(RedWinsIconomyConvert.IiiiiIIIIi("")) ));
                          break;
                      }
                  }
              }

          }catch(Exception e){
              e.printStackTrace();
          }
      }
      double value = balances.getOrDefault(player.toLowerCase(), 0d);

      if(Double.isInfinite(value) || Double.isNaN(value))
          value = 0d;

      return value;
  }


  /**
   * May be null before the first abrir, and may be a closed connection after onDisable or reload.
   */
  final Connection getConn(){
      return connection;
  }

    public void setConn(Connection conn){
        this.connection= conn;
    }

    /** Undoes an unfinished batch after a database error and turns auto-commit back on for the single updates. */
    void rollback() {
        // Acts only when auto-commit is off, which is the case inside one of the batch
        // transactions.
        try {
            if (getConn() != null && !getConn().isClosed() && !getConn().getAutoCommit()) {
                getConn().rollback();
                getConn().setAutoCommit(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  /**
   * Inventories are opened on the main thread, so the async top builder hands the call to the
   * scheduler, which runs it on the next tick.
   */
  public void openSyncInventory(Player player, Inventory inv){
    Bukkit.getScheduler().runTask(this,()->{
      player.openInventory(inv);
    });

  }

  /**
   * Returns the shared static provider, which may still be null if no Vault economy was
   * registered.
   */
  private Economy money(){
    return economyProvider;
  }

  /**
   * Takes the provider of the registration the services manager returns for Economy. With none
   * registered, economyProvider keeps its earlier value, which is null on the first run.
   */
  private boolean setupEconomy() {
    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
    if(rsp!=null) economyProvider = rsp.getProvider();
    if (economyProvider != null) {
      return true;
    }
    else {
      return false;
    }
  }

    /**
     * Gets the current magnata, or a default value when none is set
     * @return The magnata
     */
  public String getMagnata(){
    // Returns a fixed default text while no leader name has been assigned.
    if(lastLeader == null)
      return API.IiiiiIIIIi("");
    return lastLeader;
  }


  /**
   * Returns element 3 after splitting the server class's package name on a fixed separator. It is
   * computed again on every call, unlike the cached version field.
   */
  public static String getVersion() {
    String pack = Bukkit.getServer().getClass().getPackage().getName();
    return pack.split(RedWinsIconomyConvert.IiiiiIIIIi(""))[3];
  }
  /**
   * Loads the class named by the driver field, then keeps an open connection that answers isValid
   * within 2 seconds. A stale or invalid one is closed and replaced with a new DriverManager
   * connection from jdbcUrl, user and password. Any failure, including a refused connection, goes
   * to the caller.
   */
  public void abrir() throws Exception {
      Class.forName(this.driver);
      if (getConn() != null && !getConn().isClosed()) {
          try {
              if (getConn().isValid(2)) {
                  return;
              }
          } catch (Exception e) {
          }
          getConn().close();
          setConn(null);
      }
      setConn(DriverManager.getConnection(this.jdbcUrl, this.user, this.password));
  }
  /**
   * On a new thread, fetches a page whose address is built from the plugin name, splits it and
   * compares part 1 with the plugin version. A page without that part sets lasted to false. When
   * the versions differ it logs a severe notice; network errors are printed and leave lasted as it
   * was.
   */
  private void checkUpdate(){
    new Thread(()->{
      try{
        String page =  getURLString(API.IiiiiIIIIi("") + getDescription().getName() + RedWinsIconomyConvert.IiiiiIIIIi(""));
        try{
          lasted = page.split(API.IiiiiIIIIi(""))[1].equalsIgnoreCase(getDescription().getVersion());

        }catch (Exception e){
          lasted = false;
        }
        if(lasted)
          return;
        Bukkit.getLogger().severe(RedWinsIconomyConvert.IiiiiIIIIi("") + Main.getInstance().getDescription().getName() + API.IiiiiIIIIi("") + Main.getInstance().getDescription().getName() + RedWinsIconomyConvert.IiiiiIIIIi(""));
      }catch(Exception e){
        e.printStackTrace();
      }
    }).start();
  }

  /**
   * Turns a 1-based column x and row y into a 0-based slot of a 9-wide inventory: (5, 1) is 4, (3,
   * 3) is 20 and (9, 6) is 53.
   */
  private int invSlot(int x, int y){

      return (9 * (y-1)) + (x-1);
  }
}
