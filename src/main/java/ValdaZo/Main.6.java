package ValdaZo;
import ValdaZo.Convertedores.RedWinsIconomyConvert;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("all")
public class Main extends JavaPlugin implements Listener {

    private String IiIIiiiIiI;
  public HashMap<String, Double> IiiiiIiIIi;
  public static Economy iiIIIIiiIi;
    protected Connection iIiiIIiiII;
    private String iIiiiiIIiI;
    private String iiIIIiiiiI;
  protected HashMap<String, String> iiIIiIiIiI;
  String IIIIiIIiII;
    private String IiiiIIIIII;
    private boolean iIIIiIIIII;
    private boolean iIIiiIiIiI;



  @SuppressWarnings("deprecation")
  public String getURLString(String uRL) throws IOException{
    URL url = new URL(uRL);
    URLConnection con = url.openConnection();
    con.setRequestProperty(API.IiiiiIIIIi(""), getName() + RedWinsIconomyConvert.IiiiiIIIIi(""));
    con.setConnectTimeout(5000);
    con.setReadTimeout(5000);
    con.connect();
    BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
    String s = "";
    String l;
    while((l = br.readLine()) != null){
      s += l;
    }
    return s;
  }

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
        if(!iIIiiIiIiI){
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





  public double getMoney(String player){
      if(getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi("")) && getConfig().getBoolean(API.IiiiiIIIIi(""))) {
          String sql = RedWinsIconomyConvert.IiiiiIIIIi("") + player.toLowerCase()+ API.IiiiiIIIIi("");
          try {
              abrir();
              Statement stmt = this.getConn().createStatement();
              ResultSet rs = stmt.executeQuery(sql);
              while (rs.next()) {
                  if(rs.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).equalsIgnoreCase(player)) {
                      IiiiiIiIIi.put(rs.getString(API.IiiiiIIIIi("")).toLowerCase(), rs.getDouble(RedWinsIconomyConvert.IiiiiIIIIi("")));
                      String username = rs.getString(API.IiiiiIIIIi("")) ;
                      iiIIiIiIiI.put( rs.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).toLowerCase(), (rs.getString(API.IiiiiIIIIi("")).equalsIgnoreCase(username) ? username : rs.getString(RedWinsIconomyConvert.IiiiiIIIIi("")) ));
                      break;
                  }
              }
              stmt.close();

          }catch(Exception e){
              e.printStackTrace();
          }
      }
      double value = IiiiiIiIIi.getOrDefault(player.toLowerCase(), 0d);

      if(Double.isInfinite(value) || Double.isNaN(value))
          value = 0d;

      return value;
  }


  final Connection getConn(){
      return iIiiIIiiII;
  }

    public void setConn(Connection conn){
        this.iIiiIIiiII= conn;
    }

  public void openSyncInventory(Player player, Inventory inv){
    Bukkit.getScheduler().runTask(this,()->{
      player.openInventory(inv);
    });

  }

  private Economy money(){
    return iiIIIIiiIi;
  }

  private boolean setupEconomy() {
    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
    if(rsp!=null) iiIIIIiiIi = rsp.getProvider();
    if (iiIIIIiiIi != null) {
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
    if(IIIIiIIiII == null)
      return API.IiiiiIIIIi("");
    return IIIIiIIiII;
  }


  public static String getVersion() {
    String pack = Bukkit.getServer().getClass().getPackage().getName();
    return pack.split(RedWinsIconomyConvert.IiiiiIIIIi(""))[3];
  }
  public void abrir() throws Exception {
      Class.forName(this.iIiiiiIIiI);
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
      setConn(DriverManager.getConnection(this.IiiiIIIIII, this.iiIIIiiiiI, this.IiIIiiiIiI));
  }
  private void checkUpdate(){
    new Thread(()->{
      try{
        String url =  getURLString(API.IiiiiIIIIi("") + getDescription().getName() + RedWinsIconomyConvert.IiiiiIIIIi(""));
        try{
          iIIIiIIIII = url.split(API.IiiiiIIIIi(""))[1].equalsIgnoreCase(getDescription().getVersion());

        }catch (Exception e){
          iIIIiIIIII = false;
        }
        if(iIIIiIIIII)
          return;
        Bukkit.getLogger().severe(RedWinsIconomyConvert.IiiiiIIIIi("") + Main.getInstance().getDescription().getName() + API.IiiiiIIIIi("") + Main.getInstance().getDescription().getName() + RedWinsIconomyConvert.IiiiiIIIIi(""));
      }catch(Exception e){
        e.printStackTrace();
      }
    }).start();
  }

  private int invSlot(int x, int y){

      return (9 * (y-1)) + (x-1);
  }

}
