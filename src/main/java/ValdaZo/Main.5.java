package ValdaZo;

import ValdaZo.Convertedores.BlackEconomyConvert;
import ValdaZo.Convertedores.CraftConomyConvert;
import ValdaZo.Convertedores.EssentialsConvert;
import ValdaZo.Convertedores.FeConvert;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Convertedores.SolaryEconomyConvert;
import ValdaZo.Convertedores.iConomy7Convert;
import ValdaZo.Hooks.PermissionsEx_Hook;
import ValdaZo.PluginEvents.PayMoneyEvent;
import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	String ownerNick;
	// Config and files
	File dataFile;
	FileConfiguration dataConfig;
	private String prefix;
	// Top inventory slots
	private ArrayList<Integer> slots;
	private List<String> accountNames;
	// Accounts
	public HashMap<String, Double> balances;
	protected HashMap<String, String> realNicks;
	// PermissionsEx prefixes and suffixes
	boolean usePermissions;

	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, final String[] args) {
		if (cmd.getName().equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
				|| cmd.getName().equalsIgnoreCase(API.IiiiiIIIIi(""))) {
			args[0] = RedWinsIconomyConvert.IiiiiIIIIi("");
		}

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
					new Thread(() -> {
						if (sender instanceof Player && getConfig().getBoolean(API.IiiiiIIIIi(""))) {
							Inventory topInventory = Bukkit.createInventory(null, 54, ChatColor
									.translateAlternateColorCodes('&',
											getConfig().getString(RedWinsIconomyConvert.IiiiiIIIIi(""))));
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
							for (Material material : Material.values()) {
								if (material.name().contains(API.IiiiiIIIIi(""))) {
									head = material;
									break;
								}
							}
							ItemStack headitem = new ItemStack(head);
							topitem = headitem;
							topitem.setDurability((short) 3);
							headmeta = (SkullMeta) headitem.getItemMeta();
							headmeta.setOwner(playerTop.getName());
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
															playerTop.getName().equalsIgnoreCase(ownerNick)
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
														playerTop.getName().equalsIgnoreCase(ownerNick)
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
							topInventory.setItem(invSlot(5, 1), topitem);
							List<Integer> slotsList = new ArrayList<>();
							for (int slot : slots) {
								slotsList.add(slot);
							}
							int position = 0;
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
								topInventory.setItem(slotsList.get(0), headitem);
								slotsList.remove(slotsList.get(0));
							}
							openSyncInventory(playerTop, topInventory);
						}
						if (getConfig()
								.getBoolean(API.IiiiiIIIIi(""))) {
							for (String msg : getConfig()
									.getStringList(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
							}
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

					return true;
				}

				if (!args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))
						&& !args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))
						&& !args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {

					// Help, with the admin lines only for those allowed
					if (args[0].equalsIgnoreCase(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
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

					if (sender.hasPermission(RedWinsIconomyConvert.IiiiiIIIIi(""))) {

						// Clears all accounts and shuts the server down (console only)
						if (args[0].equalsIgnoreCase(API.IiiiiIIIIi(""))) {
							if (!(sender instanceof ConsoleCommandSender)) {
								sender.sendMessage(prefix + RedWinsIconomyConvert.IiiiiIIIIi(""));
								return true;
							}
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
										statement.executeBatch();
										getConn().commit();
									}

									catch (Exception ignored) {
										ignored.printStackTrace();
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
							new Thread(() -> {
								if (getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
									try {
										abrir();
										int i = 0;
										getConn().setAutoCommit(false);
										PreparedStatement statement = getConn().prepareStatement(API.IiiiiIIIIi(""));
										for (Map.Entry<String, Double> account : balances.entrySet()) {
											statement.setString(1, account.getKey().toLowerCase());
											statement.setString(2, getRealNick(account.getKey().toLowerCase()));
											statement.setDouble(3, account.getValue());
											statement.setDouble(4, account.getValue());
											statement.setString(5, getRealNick(account.getKey().toLowerCase()));
											statement.addBatch();
											if (i % 100 == 0) {
												statement.executeBatch();
											}
											++i;
										}
										statement.executeBatch();
										getConn().commit();
									} catch (Exception err) {
										err.printStackTrace();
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
						if (!(money >= Double.MAX_VALUE) && !(money <= Double.MIN_VALUE) && !(money <= 0.0)) {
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
							if (!balances.containsKey(target.toLowerCase())) {
								player.sendMessage(prefix + getMessage(API.IiiiiIIIIi("")));
								return true;
							}
							PayMoneyEvent event = new PayMoneyEvent(player.getName(), target, money);
							Bukkit.getPluginManager().callEvent(event);
							if (event.isCancelled()) {
								return true;
							}
							if (!getConfig().getBoolean(RedWinsIconomyConvert.IiiiiIIIIi(""))) {
								System.out.println(API.IiiiiIIIIi("") + target + RedWinsIconomyConvert.IiiiiIIIIi("")
										+ format(getMoney(target)));
								System.out.println(API.IiiiiIIIIi("") + sender.getName() + RedWinsIconomyConvert.IiiiiIIIIi("")
										+ format(getMoney(sender.getName())));
							}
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
				sender.sendMessage(prefix + getMessage(RedWinsIconomyConvert.IiiiiIIIIi("")).replace(API.IiiiiIIIIi(""),
						format(getMoney(sender.getName()))).replace(RedWinsIconomyConvert.IiiiiIIIIi(""),
								formatValue(getMoney(sender.getName()))));
				return true;
			}
			return true;
		}

		return false;
	}

}
