package ValdaZo;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class: loads balances from MySQL, removes balances, and sends
 * titles and action bar messages through reflection.
 */
public class Main extends JavaPlugin implements Listener {
	
	private String IiIIiiiIiI = "";
	boolean iiIIIIiIiI = false;
	public HashMap<String, Double> IiiiiIiIIi;
	protected String IIIIiIiiiI = null;
	private String iIiIiIIIii = "";
	private String IIIiiiiIiI;
	private ArrayList<Integer> IiIiIIiiII = new ArrayList<Integer>();
	private List<String> iIiiIiIIii = new ArrayList<String>();
	private String iIiiiiIIiI = "";
	private String iiIIIiiiiI = "";
	protected HashMap<String, String> iiIIiIiIiI;
	List<String> IIiIiIIIIi;
	String IIIIiIIiII;
	private String iiIiiiIIII = "";
	private String IiiiIIIIII = "";
	private static Main iIIIIIiiiI;
	private NumberFormat IiIiiIiiIi;
	private boolean iIIIiIIIII;
	private boolean IiIiiIiIiI;
	private boolean IiiiiiiIIi;
	private boolean iIIiiIiIiI = false;


	private boolean MySQL_Connect()  {
		  if (!getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
		    return false;
		  }
		if (getConfig().getBoolean(API.IiiiiIIIIi(""))) {
	  	iiIIIiiiiI = getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""));
	  	IiIIiiiIiI = getConfig().getString(API.IiiiiIIIIi(""));
	  	iiIiiiIIII = getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""));
	  	this.IiiiIIIIII = (API.IiiiiIIIIi("") + getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi("")) + API.IiiiiIIIIi("") + getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi("")) + API.IiiiiIIIIi("") + iiIiiiIIII + RedWinsIconomyConvert.IiiiiIIIIi(""));
		try {
	        // Establish the database connection
	        Bukkit.getLogger().info(API.IiiiiIIIIi(""));
	        abrir();
	        if (getConn() == null || getConn().isClosed()) {
	        	Bukkit.getLogger().info(RedWinsIconomyConvert.IiiiiIIIIi(""));
	        	Bukkit.getPluginManager().disablePlugin(this);
	        	return false;
	        }

			try {
				Statement stm = getConn().createStatement();
		        stm.executeUpdate(API.IiiiiIIIIi(""));
		        stm.close();
			} catch(SQLException e){
				e.printStackTrace();
			}
			
	        final String SQLcmd = RedWinsIconomyConvert.IiiiiIIIIi("");
	        final Statement query = getConn().createStatement();
	        final ResultSet r = query.executeQuery(SQLcmd);
	        while(r.next()){
	        	final double bal = r.getDouble(API.IiiiiIIIIi(""));
	        	IiiiiIiIIi.put(r.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).toLowerCase(), (Double.isNaN(bal) || Double.isInfinite(bal)) ? 0d : bal);
	        	final String dn = r.getString(API.IiiiiIIIIi(""));
	        	iiIIiIiIiI.put(r.getString(RedWinsIconomyConvert.IiiiiIIIIi("")).toLowerCase(), r.getString(API.IiiiiIIIIi("")).equalsIgnoreCase(dn) ? dn : r.getString(RedWinsIconomyConvert.IiiiiIIIIi("")));
	        }//end while
	        query.close();
	        Bukkit.getLogger().info(API.IiiiiIIIIi("") + IiiiiIiIIi.size() + RedWinsIconomyConvert.IiiiiIIIIi(""));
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
	
	public boolean removeMoney(String uid, double amount) {
		if (Double.isInfinite(amount) || Double.isNaN(amount)) {
		      amount = 0.0D;
		    }
		    setMoney(uid.toLowerCase(), getMoney(uid.toLowerCase()) - amount);
		    return true;
	}

	private static boolean validDouble(String input) {
		final String pattern = API.IiiiiIIIIi("");
		if (!input.matches(pattern))
			return false;
		return true;
	}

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
	
	
	public static Main getInstance() {
		return iIIIIIiiiI;
	}

	public Main() {
		this.IiiiiIiIIi = new HashMap<String, Double>();
		this.iiIIiIiIiI = new HashMap<String, String>();
		this.IiIiiIiiIi = new DecimalFormat(RedWinsIconomyConvert.IiiiiIIIIi(""));
		this.IIIIiIIiII = null;
		this.IIiIiIIIIi = new ArrayList<String>();
		this.IiiiiiiIIi = false;
	}
	
	public static Class<?> getNMSClass(String nmsClassString) {
		try {
			return Class.forName(new StringBuilder(API.IiiiiIIIIi(""))
									.append(getVersion()).append(RedWinsIconomyConvert.IiiiiIIIIi("")).append(nmsClassString).toString());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void sendActionBar(Player player, String message) {
		if (!player.isOnline()) {
			return; 
		}
		try {
			Class<?> craftPlayerClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
			Object craftPlayer = craftPlayerClass.cast(player);
			Class<?> packetPlayOutChatClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
			Class<?> packetClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
			Object packet;
			if (this.IiIiiIiIiI) {
				Class<?> chatComponentTextClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
				Class<?> iChatBaseComponentClass = Class.forName(new StringBuilder(API.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(RedWinsIconomyConvert.IiiiiIIIIi("")).toString());
				
				Object chatMessage = iChatBaseComponentClass.cast(chatComponentTextClass.getDeclaredMethod(API.IiiiiIIIIi(""), new Class[] { String.class }).invoke(chatComponentTextClass, new Object[] { new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(message).append(API.IiiiiIIIIi("")).toString() }));
				
				packet = packetPlayOutChatClass.getConstructor(new Class[] { iChatBaseComponentClass, Byte.TYPE }).newInstance(new Object[] { chatMessage, Byte.valueOf((byte) 2) });
			} else {
				Class<?> chatComponentTextClass = Class.forName(new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(API.IiiiiIIIIi("")).toString());
				Class<?> iChatBaseComponentClass = Class.forName(new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(API.IiiiiIIIIi("")).toString());
				try {
					Class<?> chatMessageTypeClass = Class.forName(new StringBuilder(RedWinsIconomyConvert.IiiiiIIIIi("")).append(this.IIIiiiiIiI).append(API.IiiiiIIIIi("")).toString());
					Object[] chatMessageTypes = chatMessageTypeClass.getEnumConstants();
					Object chatMessageType = null;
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
}
