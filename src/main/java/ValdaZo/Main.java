package ValdaZo;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Hooks.Vault_Hook;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
   private String IiIIiiiIiI;
   boolean iiIIIIiIiI;
   public HashMap<String, Double> IiiiiIiIIi;
   public static Economy iiIIIIiiIi;
   protected String IIIIiIiiiI;
   private String iIiIiIIIii;
   protected Connection iIiiIIiiII;
   private String IIIiiiiIiI;
   private ArrayList<Integer> IiIiIIiiII;
   private List<String> iIiiIiIIii;
   // Magnitude thresholds mapped to their number suffixes
   private static final NavigableMap<Double, String> IIIIiiIiii;
   private String iIiiiiIIiI;
   private String iiIIIiiiiI;
   File IIiIiIiIII;
   protected HashMap<String, String> iiIIiIiIiI;
   List<String> IIiIiIIIIi;
   String IIIIiIIiII;
   private Vault_Hook IiiIiiIiiI;
   private String iiIiiiIIII;
   private String IiiiIIIIII;
   private static Main iIIIIIiiiI;
   private NumberFormat IiIiiIiiIi;
   private boolean iIIIiIIIII;
   private boolean IiIiiIiIiI;
   private boolean IiiiiiiIIi;
   boolean iIiIiIiIII = false;
   FileConfiguration IIiiiiIIii;
   private boolean iIIiiIiIiI;
   private static NumberFormat IiIIiIiiIi = new DecimalFormat(API.IiiiiIIIIi(""));

   static {
      IIIIiiIiii = new TreeMap<>();
      IIIIiiIiii.put(1000.0D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1000000.0D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E9D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E12D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E15D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E18D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E21D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E24D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E27D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E30D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E33D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E36D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E39D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E42D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E45D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E48D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E51D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E54D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E57D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E60D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E63D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E66D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E69D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E72D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E75D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E78D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E81D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E84D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E87D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E90D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E93D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E96D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E99D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E102D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E105D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E108D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E111D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E114D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E117D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E120D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E123D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E126D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E129D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E132D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E135D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E138D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E141D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E144D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E147D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E150D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E153D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E156D, API.IiiiiIIIIi(""));
      IIIIiiIiii.put(1.0E159D, RedWinsIconomyConvert.IiiiiIIIIi(""));
      iiIIIIiiIi = null;
   }

   public String format(double amount) {
      if (Double.isInfinite(amount) || Double.isNaN(amount)) {
         amount = 0.0D;
      }
      if (amount < 1.0D && amount > -1.0D) {
         return this.IiIiiIiiIi.format((new BigDecimal(amount)).setScale(2, RoundingMode.DOWN)) + RedWinsIconomyConvert.IiiiiIIIIi("") + this.getConfig().getString(API.IiiiiIIIIi(""));
      }
      return this.IiIiiIiiIi.format((new BigDecimal(amount)).setScale(2, RoundingMode.DOWN)) + RedWinsIconomyConvert.IiiiiIIIIi("") + this.getConfig().getString(API.IiiiiIIIIi(""));
   }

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
}
