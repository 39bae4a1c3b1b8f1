package ValdaZo;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Hooks.LegendChat_Hook;
import ValdaZo.Hooks.MVdWPlaceholderAPI_Hook;
import ValdaZo.Hooks.PlaceholderAPI_Hook;
import ValdaZo.Hooks.UChat_Hook;
import ValdaZo.Hooks.Vault_Hook;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener
{

    boolean iiIIIIiIiI;
    public HashMap<String, Double> IiiiiIiIIi;
    private String iIiIiIIIii;
    private String IIIiiiiIiI;
    private ArrayList<Integer> IiIiIIiiII;
    private List<String> iIiiIiIIii;
    File IIiIiIiIII;
    protected HashMap<String, String> iiIIiIiIiI;
    private static Main iIIIIIiiiI;
    private boolean IiIiiIiIiI;
    private boolean IiiiiiiIIi;
    FileConfiguration IIiiiiIIii;
    private boolean iIIiiIiIiI;

    @Override
    public void onEnable()
    {
        // Server package version, e.g. the "v1_x_Ry" segment of the CraftBukkit package
        String serverVersion = Bukkit.getServer().getClass().getPackage().getName()
                .replace(RedWinsIconomyConvert.IiiiiIIIIi(""), API.IiiiiIIIIi(""))
                .split(RedWinsIconomyConvert.IiiiiIIIIi(""))[3];
        if (serverVersion.contains(API.IiiiiIIIIi(""))
                || serverVersion.contains(RedWinsIconomyConvert.IiiiiIIIIi(""))
                || serverVersion.contains(API.IiiiiIIIIi(""))
                || serverVersion.contains(RedWinsIconomyConvert.IiiiiIIIIi(""))
                || serverVersion.contains(API.IiiiiIIIIi("")))
        {
            iIIiiIiIiI = true;
        }

        // A required dependency is missing: disable the plugin
        if (Bukkit.getPluginManager().getPlugin(RedWinsIconomyConvert.IiiiiIIIIi("")) == null)
        {
            IiiiiiiIIi = true;
            System.out.println(API.IiiiiIIIIi(""));
            Bukkit.getLogger().severe(RedWinsIconomyConvert.IiiiiIIIIi(""));
            System.out.println(API.IiiiiIIIIi(""));
            Bukkit.getPluginManager().disablePlugin(this);
            return;
        }

        iIiiIiIIii.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        iIiiIiIIii.add(API.IiiiiIIIIi(""));
        iIiiIiIIii.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        iIiiIiIIii.add(API.IiiiiIIIIi(""));
        iIiiIiIIii.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        iIiiIiIIii.add(API.IiiiiIIIIi(""));
        iIiiIiIIii.add(RedWinsIconomyConvert.IiiiiIIIIi(""));
        IiIiIIiiII.add(20);
        IiIiIIiiII.add(21);
        IiIiIIiiII.add(22);
        IiIiIIiiII.add(23);
        IiIiIIiiII.add(24);
        IiIiIIiiII.add(29);
        IiIiIIiiII.add(30);
        IiIiIIiiII.add(31);
        IiIiIIiiII.add(32);
        IiIiIIiiII.add(33);

        iIIIIIiiiI = this;
        Bukkit.getPluginManager().registerEvents(this, this);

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
            iiIIIIiIiI = true;
            System.out.println(RedWinsIconomyConvert.IiiiiIIIIi(""));
        }


        saveResource(API.IiiiiIIIIi(""), false);
        if (!getConfig().isSet(RedWinsIconomyConvert.IiiiiIIIIi("")))
        {
            getConfig().set(API.IiiiiIIIIi(""), RedWinsIconomyConvert.IiiiiIIIIi(""));
            saveConfig();
        }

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

        this.iIiIiIIIii = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(API.IiiiiIIIIi("")));
        new Vault_Hook();
        setupEconomy();
        IIIiiiiIiI = getVersion();
        if (IIIiiiiIiI.startsWith(RedWinsIconomyConvert.IiiiiIIIIi("")) || IIIiiiiIiI.startsWith(API.IiiiiIIIIi("")))
        {
            IiIiiIiIiI = true;
        }
        IIiIiIiIII = new File(this.getDataFolder(), RedWinsIconomyConvert.IiiiiIIIIi(""));
        if (!IIiIiIiIII.exists())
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
        IIiiiiIIii = YamlConfiguration.loadConfiguration(IIiIiIiIII);
        checkUpdate();

        if (getConfig().getBoolean(API.IiiiiIIIIi("")) && !getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi("")))
        {
            createBackup(API.IiiiiIIIIi(""));
        }
        // Without a database connection, balances are loaded from the local data file
        if (!this.MySQL_Connect())
        {
            for (String str : IIiiiiIIii.getConfigurationSection("").getKeys(false))
            {
                try
                {
                    double balance = Double.parseDouble(
                            IIiiiiIIii.getString(str).split(RedWinsIconomyConvert.IiiiiIIIIi(""))[0]);
                    if (Double.isNaN(balance) || Double.isInfinite(balance))
                    {
                        balance = 0D;
                    }
                    IiiiiIiIIi.put(str.toLowerCase(), balance);
                    String[] name_uuid = IIiiiiIIii.getString(str).split(API.IiiiiIIIIi(""));
                    iiIIiIiIiI.put(str.toLowerCase(),
                            (str.equalsIgnoreCase(name_uuid[1])) ? name_uuid[1] : str);
                }
                catch (Exception e)
                {
                    // malformed entries are skipped
                }
            }
        }
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                if (IiIiiIiIiI)
                {
                    new TopCommand().updateLegacy();
                    return;
                }
                new TopCommand().updateSkulls();
            }
        }.runTaskTimerAsynchronously(this, 0L,
                1200 * getConfig().getInt(RedWinsIconomyConvert.IiiiiIIIIi("")));
        new BukkitRunnable()
        {
            @Override
            public void run()
            {
                saveBalances();
            }
        }.runTaskTimerAsynchronously(this, 0L, 72000L);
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
}
