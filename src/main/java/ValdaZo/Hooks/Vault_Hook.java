/*
 * Exposes the plugin's per-name money store to other plugins through Vault's Economy interface,
 * and registers itself as a provider when it is constructed. Every balance read and write goes
 * through Main.getInstance().getMoney and setMoney, keyed by player name, so the hook holds no
 * state of its own. World arguments are accepted but ignored, which gives each name one balance
 * across all worlds. Bank operations are not supported: they return responses with zero amount and
 * balance, and hasBankSupport reports false.
 */
package ValdaZo.Hooks;

import ValdaZo.API;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Main;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.ServicePriority;

@SuppressWarnings("deprecation")
public class Vault_Hook implements Economy
{
	/**
	 * Registration happens only when the plugin-enabled check on the name returned by
	 * API.IiiiiIIIIi passes; otherwise the object exists but is never added to the services
	 * manager. Highest priority makes Vault prefer this provider over any Economy registered at a
	 * lower priority.
	 */
	public Vault_Hook()
	{
		if(Bukkit.getServer().getPluginManager().isPluginEnabled(API.IiiiiIIIIi("")))
		{
			Bukkit.getServer().getServicesManager().register(Economy.class, this, Main.getInstance(), ServicePriority.Highest);
		
			System.out.println(RedWinsIconomyConvert.IiiiiIIIIi(""));
		}
	}

	/**
	 * Formatting is handed to the main plugin instance, so amounts display the same way inside and
	 * outside this hook.
	 */
	@Override
	public String format(double amount)
	{
		return Main.getInstance().format(amount);
	}

	/**
	 * Each bank method answers NOT_IMPLEMENTED with amount and balance 0, in line with
	 * hasBankSupport returning false.
	 */
	@Override
	public EconomyResponse bankHas(String name, double amount)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, API.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse bankBalance(String name)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse bankWithdraw(String name, double amount)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, API.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse bankDeposit(String name, double amount)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, API.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse isBankOwner(String name, String player)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, API.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse isBankOwner(String name, OfflinePlayer player)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, API.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse isBankMember(String name, String player)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse isBankMember(String name, OfflinePlayer player)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	/**
	 * A fresh empty list is built on each call, so callers always see no banks.
	 */
	@Override
	public List<String> getBanks()
	{
		return new ArrayList<>();
	}

	/**
	 * Accounts are implicit: any name counts as already having one, so creation only reports
	 * success and stores nothing.
	 */
	@Override
	public boolean createPlayerAccount(String playerName)
	{
		return true;
	}

	@Override
	public boolean createPlayerAccount(String playerName, String world)
	{
		return true;
	}

	@Override
	public boolean hasAccount(OfflinePlayer player)
	{
		return true;
	}

	@Override
	public boolean hasAccount(OfflinePlayer player, String worldName)
	{
		return true;
	}

	/**
	 * The world argument plays no part; the lookup uses only the player's name.
	 */
	@Override
	public double getBalance(OfflinePlayer player, String world)
	{
		return Main.getInstance().getMoney(player.getName());
	}

	/**
	 * The comparison is inclusive, so a balance of 10.0 passes a request for 10.0.
	 */
	@Override
	public boolean has(OfflinePlayer player, String worldName, double amount)
	{
		if(Main.getInstance().getMoney(player.getName()) >= amount) return true;
		else return false;
	}

	/**
	 * Funds are checked first. On a shortfall nothing is written, and the response carries amount
	 * 0 and the unchanged balance. Otherwise the new balance is the stored one minus the amount:
	 * 50.0 minus 20.0 stores and reports 30.0.
	 */
	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, String worldName, double amount)
	{
		if (!has(player, worldName, amount)) return new EconomyResponse(0, getBalance(player, worldName), ResponseType.FAILURE, "Insufficient funds");
		double balance = Main.getInstance().getMoney(player.getName()) - amount;
		
		Main.getInstance().setMoney(player.getName(), balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	/**
	 * Deposits make no funds or sign check; the amount is added as given, and the sum is written
	 * back and reported as the new balance. The read uses the lowercased name, while the write
	 * uses the name as given.
	 */
	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, String worldName, double amount)
	{
		double balance = Main.getInstance().getMoney(player.getName().toLowerCase()) + amount;
		
		Main.getInstance().setMoney(player.getName(), balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse createBank(String name, String player)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse createBank(String name, OfflinePlayer player)
	{
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, API.IiiiiIIIIi(""));
	}

	/**
	 * Unlike the other bank methods, this one reports FAILURE rather than NOT_IMPLEMENTED.
	 */
	@Override
	public EconomyResponse deleteBank(String name)
	{
		return new EconomyResponse(0, 0, ResponseType.FAILURE, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public boolean hasAccount(String playerName)
	{
		return true;
	}

	@Override
	public boolean createPlayerAccount(OfflinePlayer player)
	{
		return true;
	}

	/**
	 * The name is passed to getMoney unchanged, with no lowercasing.
	 */
	@Override
	public double getBalance(String playerName)
	{
		return Main.getInstance().getMoney(playerName);
	}

	@Override
	public boolean hasAccount(String playerName, String worldName)
	{
		return true;
	}

	@Override
	public double getBalance(String playerName, String world)
	{
		return Main.getInstance().getMoney(playerName);
	}

	@Override
	public boolean has(String playerName, double amount)
	{
		if(Main.getInstance().getMoney(playerName) >= amount) return true;
		else return false;
	}

	@Override
	public boolean has(String playerName, String worldName, double amount)
	{
		if(Main.getInstance().getMoney(playerName) >= amount) return true;
		else return false;
	}

	/**
	 * The funds check goes through the two-argument has, so the inclusive comparison applies: a
	 * 5.0 balance with a 5.0 request withdraws down to 0.0.
	 */
	@Override
	public EconomyResponse withdrawPlayer(String playerName, double amount)
	{
		if (!has(playerName, amount)) return new EconomyResponse(0, getBalance(playerName), ResponseType.FAILURE, "Insufficient funds");
		double balance = Main.getInstance().getMoney(playerName.toLowerCase()) - amount;
		
		Main.getInstance().setMoney(playerName, balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, API.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse withdrawPlayer(String playerName, String worldName, double amount)
	{
		if (!has(playerName, worldName, amount)) return new EconomyResponse(0, getBalance(playerName, worldName), ResponseType.FAILURE, "Insufficient funds");
		double balance = Main.getInstance().getMoney(playerName.toLowerCase()) - amount;
		
		Main.getInstance().setMoney(playerName, balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, API.IiiiiIIIIi(""));
	}

	/**
	 * Same arithmetic as the other deposit overloads: the stored balance plus the amount, written
	 * under the given name.
	 */
	@Override
	public EconomyResponse depositPlayer(String playerName, double amount)
	{
		double balance = Main.getInstance().getMoney(playerName.toLowerCase()) + amount;
		
		Main.getInstance().setMoney(playerName, balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse depositPlayer(String playerName, String worldName, double amount)
	{
		double balance = Main.getInstance().getMoney(playerName.toLowerCase()) + amount;
		
		Main.getInstance().setMoney(playerName, balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, API.IiiiiIIIIi(""));
	}

	/**
	 * The funds check and the failure response go through the OfflinePlayer overloads of has and
	 * getBalance, which read by player.getName().
	 */
	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount)
	{
		if (!has(player, amount)) return new EconomyResponse(0, getBalance(player), ResponseType.FAILURE, "Insufficient funds");
		double balance = Main.getInstance().getMoney(player.getName()) - amount;
		
		Main.getInstance().setMoney(player.getName(), balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount)
	{
		double balance = Main.getInstance().getMoney(player.getName().toLowerCase()) + amount;
		
		Main.getInstance().setMoney(player.getName(), balance);
		
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, RedWinsIconomyConvert.IiiiiIIIIi(""));
	}
	
	@Override
	public double getBalance(OfflinePlayer player)
	{
		return Main.getInstance().getMoney(player.getName());
	}

	@Override
	public boolean has(OfflinePlayer player, double amount)
	{
		if(Main.getInstance().getMoney(player.getName()) >= amount) return true;
		else return false;
	}

	/**
	 * Both currency names come straight from the helper calls, with no singular or plural logic
	 * here.
	 */
	@Override
	public String currencyNamePlural()
	{
		return API.IiiiiIIIIi("");
	}

	@Override
	public String currencyNameSingular()
	{
		return RedWinsIconomyConvert.IiiiiIIIIi("");
	}

	/**
	 * Reports that amounts carry two digits after the decimal point.
	 */
	@Override
	public int fractionalDigits()
	{
		return 2;
	}

	/**
	 * Keeps callers from relying on the bank methods above, which never perform an operation.
	 */
	@Override
	public boolean hasBankSupport()
	{
		return false;
	}

	/**
	 * Always reports enabled, whether or not the constructor registered the provider.
	 */
	@Override
	public boolean isEnabled()
	{
		return true;
	}

	@Override
	public String getName()	{
		return RedWinsIconomyConvert.IiiiiIIIIi("");
	}
}
