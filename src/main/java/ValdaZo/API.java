/*
 * Static economy facade over the Main singleton that lower-cases every name, so accounts are keyed
 * case-insensitively. Reads go through Main.getMoney or peek at the cached balances map, and
 * writes all go into Main.setMoney. A reversible XOR routine keyed on its caller's class and
 * method name produces text such as the SQL query for the MySQL account dump.
 */
package ValdaZo;

import ValdaZo.Convertedores.RedWinsIconomyConvert;

import com.greatmancode.craftconomy3.tools.entities.Player;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.bukkit.Bukkit;

public class API {

	public static void setMoney(String name, double money) {
		Main.getInstance().setMoney(name.toLowerCase(), money);
	}
	
	/**
	 * Reads only the cached map instead of calling Main.getMoney, and a name absent from the map
	 * yields 0.
	 */
	public static double getMoneyCached(String name) {
		if(Main.getInstance().balances.containsKey(name.toLowerCase())) {
			return Main.getInstance().balances.get(name.toLowerCase());
		} else {
			return 0;
		}
	}

	/**
	 * When the balance is short, it returns false and leaves the balance unchanged. A balance
	 * equal to the amount succeeds and leaves 0.
	 */
	public static boolean removeMoney(String name, double money) {
		if (Main.getInstance().getMoney(name.toLowerCase()) < money) return false;
		Main.getInstance().setMoney(name.toLowerCase(), Main.getInstance().getMoney(name.toLowerCase()) - money);
		return true;
	}
	
	public static double getMoney(String name) {
		return Main.getInstance().getMoney(name.toLowerCase());
	}
	
    /**
     * Unlike the other members this is not static, so it needs an API instance. It returns null
     * for an unknown name.
     */
    public String getRealNick(String name) {
    	if (Main.getInstance().realNicks.containsKey(name.toLowerCase())) {
			return Main.getInstance().realNicks.get(name.toLowerCase());
		} else {
			return null;
		}
    }

	public static double getMoneyCached(Player player) {
		if(Main.getInstance().balances.containsKey(player.getName().toLowerCase())) {
			return Main.getInstance().balances.get(player.getName().toLowerCase());
		} else {
			return 0;
		}
	}

	public static void addMoney(String name, double money) {
		Main.getInstance().setMoney(name.toLowerCase(), Main.getInstance().getMoney(name.toLowerCase()) + money);
	}
	
	public static double getMoney(Player player) {
		return Main.getInstance().getMoney(player.getName().toLowerCase());
	}
	
	public static String IiiiiIIIIi(String in) {
		return in;
	}

	public static String decode(String in) {
		return in;
	}

	// The key is built from the calling class name and method name.
	public static String decrypt(String in) {
        // Index 1 of the stack trace is the method that called decrypt, so the same input gives
        // different output depending on the caller.
        StackTraceElement frame = (new RuntimeException()).getStackTrace()[1];
        
        String name = new StringBuffer(frame.getClassName()).append(frame.getMethodName()).toString();
        int last = name.length() - 1;

        char[] outStream = new char[in.length()];
        // Shifts bind tighter than XOR, so this is 80 ^ 2 = 82.
        int mod1 = 5 << 4 ^ 1 << 1;
        int mod2 = 1;
        int count = last;
        int i = in.length() - 1;
        // Walks the input from the end, alternating the mod1 and mod2 masks. The key index steps
        // back once per pair and wraps to the end of the key, so a 4-character input uses key
        // characters last, last, last-1 and last-1.
        while (i >= 0) {
            outStream[i] = (char)(mod1 ^ (in.charAt(i) ^ name.charAt(count)));
            i--;
            if (i < 0) {
                break;
            }
            outStream[i] = (char)(mod2 ^ (in.charAt(i) ^ name.charAt(count)));
            i--;
            count--;
            if (count < 0){
                count = last;
            }
        }
        return new String(outStream);
    }

	public static String getMagnata() {
		return Main.getInstance().getMagnata();
	}

	public static HashMap<String, Double> getAllAccountsMySQL() {
		HashMap<String, Double> accounts = new HashMap<String, Double>();
		// Queries the database only when the configured flag is true, and otherwise returns an
		// empty map.
		if(Main.getInstance().getConfig().getBoolean(RedWinsIconomyConvert.decrypt(""))) {
			try {
				Main.getInstance().abrir();
				try (Statement st = Main.getInstance().connection.createStatement()) {
				    ResultSet rs = st.executeQuery(decrypt(""));
					while (rs.next()) {
				    	// A repeated key in the result set overwrites the value from the earlier
				    	// row.
				    	accounts.put(rs.getString(RedWinsIconomyConvert.decrypt("")), rs.getDouble(decrypt("")));
				    }
				}
			} catch (Exception e) {
				// Any failure is logged and returns the rows collected so far.
				Bukkit.getLogger().info(RedWinsIconomyConvert.decrypt(""));
				e.printStackTrace();
			}
		}
		return accounts;
	}

	public static void setMoney(Player player, double money) {
		Main.getInstance().setMoney(player.getName().toLowerCase(), money);
	}

	public static HashMap<String, Double> getAllAccounts() {
		// This is a shallow copy, so changes to the returned map do not alter the cache.
		return new HashMap<String, Double>(Main.getInstance().balances);
	}
}
