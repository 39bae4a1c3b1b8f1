package ValdaZo;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Hooks.Vault_Hook;
import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public HashMap<String, Double> money;
	private static final NavigableMap<Double, String> suffixes;
	File configFile;
	protected HashMap<String, String> realNicks;
	FileConfiguration data;
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		if (!this.money.containsKey(e.getPlayer().getName().toLowerCase())) return;
		if (!realNicks.containsKey(e.getPlayer().getName().toLowerCase())) {
			realNicks.put(e.getPlayer().getName().toLowerCase(), e.getPlayer().getName());
		};
	}
	
	public void setMoney(String name, double money) {
		if (Double.isInfinite(money) || Double.isNaN(money)) {
			money = 0;
		}
		this.money.put(name.toLowerCase(), money);
		for (Player on : Bukkit.getOnlinePlayers()) {
			if (on.getName().equalsIgnoreCase(name)) {
				realNicks.put(name.toLowerCase(), on.getName());
				break;
			};
		}
		if (getConfig().getBoolean(API.IiiiiIIIIi("")) && getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
			try {
				abrir();
				Statement st = getConn().createStatement();
				st.executeUpdate(API.IiiiiIIIIi("")+name.toLowerCase()+RedWinsIconomyConvert.IiiiiIIIIi("")+getRealNick(name)+API.IiiiiIIIIi("")+money+RedWinsIconomyConvert.IiiiiIIIIi("")+
						API.IiiiiIIIIi("")+money+RedWinsIconomyConvert.IiiiiIIIIi("")+getRealNick(name)+API.IiiiiIIIIi(""));
				st.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void updateDatabase() {
		if (!getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
			for (Map.Entry<String, Double> e : money.entrySet()) {
				data.set(e.getKey(), e.getValue()+RedWinsIconomyConvert.IiiiiIIIIi("")+getRealNick(e.getKey()));
			}
			try {
				data.save(configFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			try {
				abrir();
				getConn().setAutoCommit(false);
				PreparedStatement ps = getConn().prepareStatement(API.IiiiiIIIIi(""));
				int cont = 0;
				for (Map.Entry<String, Double> e : money.entrySet()) {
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
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onJoin(PlayerJoinEvent e) {
		Thread thr = new Thread(()-> {
			Player p = e.getPlayer();
			if (!this.money.containsKey(p.getName().toLowerCase())) {
				setMoney(p.getName(), 0);
			}
			if (!realNicks.containsKey(p.getName().toLowerCase())) {
				this.realNicks.put(p.getName().toLowerCase(), p.getName());
			}
		});
		thr.start();
	}

	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void OnInvClick(InventoryClickEvent ev) {
		if (ev.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString(API.IiiiiIIIIi(""))))) {
			ev.setCancelled(true);
		}
	}
	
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
		int cont = 0;
		for (Map.Entry<String, Double> r : ranking) {
			cont++;
			if (r.getKey().equalsIgnoreCase(name)) {
				return cont;
			}
		}
		return cont;
	}

	public boolean isLasted() {
		return lasted;
	}
	
	public String getRealNick(String nick) {
		if (this.realNicks.containsKey(nick.toLowerCase())) return this.realNicks.get(nick.toLowerCase());
		return nick;
	}
	
	private boolean lasted, disabled;
	
	public void onDisable() {
		if (disabled) return;
		if (!getConfig().getBoolean(API.IiiiiIIIIi(""))) {
			for (Map.Entry<String, Double> e : money.entrySet()) {
				double v = e.getValue();
				if (Double.isNaN(v) || Double.isInfinite(v)) v = 0;
				if (v == 0) {
					data.set(e.getKey(), null);
					continue;
				}
				data.set(e.getKey(), v+API.IiiiiIIIIi("")+getRealNick(e.getKey()));
			}
			try {
				data.save(configFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			try {
				abrir();
				getConn().setAutoCommit(false);
				PreparedStatement ps = getConn().prepareStatement(RedWinsIconomyConvert.IiiiiIIIIi(""));
				int cont = 0;
				for (Map.Entry<String, Double> e : money.entrySet()) {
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
	
	private String getMessage(String url) {
		return ChatColor.translateAlternateColorCodes('&', getConfig().getString(API.IiiiiIIIIi("")+url));
	}
	private static NumberFormat formatter = new DecimalFormat(API.IiiiiIIIIi(""));

	public Vault_Hook getEconomy() {
		return this.economy;
	}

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

	List<String> ricos;

	public List<String> getRicos() {
		for (String s : this.ricos) {
			if (s.equalsIgnoreCase(getMagnata())) {
				this.ricos.remove(s);
				break;
			}
		}
		return this.ricos;
	}

}
