/*
 * Exercises the balance store through API, Main's own money methods and the Vault hook. It also
 * tests the leader computation, the join and quit listeners, the payment event, the placeholder
 * and PermissionsEx hooks, and the converters from other economy plug-ins. Each test gets a fresh
 * Main from StandInServer, loaded into its own temporary folder. Main's static instance is pointed
 * at it, so code that reaches the plug-in statically, such as TopCommand through Main.getInstance,
 * acts on this one.
 */
package ValdaZo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ValdaZo.Convertedores.BlackEconomyConvert;
import ValdaZo.Convertedores.RedWinsIconomyConvert;
import ValdaZo.Convertedores.SolaryEconomyConvert;
import ValdaZo.Hooks.MVdWPlaceholderAPI_Hook;
import ValdaZo.Hooks.PermissionsEx_Hook;
import ValdaZo.Hooks.PlaceholderAPI_Hook;
import ValdaZo.Hooks.Vault_Hook;
import ValdaZo.PluginEvents.PayMoneyEvent;
import be.maximvdw.placeholderapi.PlaceholderAPI;
import blackeconomy.BlackEconomy;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import nuvemplugins.solaryeconomy.app.SolaryEconomy;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/** What the plug-in does behind onEnable's required-plugin check, on the plug-in as the start loads it. */
class EconomyTest {
    Main main;

    /** Loads Main as the start does, and sets its instance as onEnable does right after its check. */
    @BeforeEach
    void load(@TempDir File work) throws Exception {
        main = (Main) StandInServer.load(work);
        // The field is private, so it is set by reflection. The target is null because the field
        // is static.
        Field instance = Main.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, main);
    }

    @Test
    void balancesAreOnePerLowerCasedName() {
        // For Alice, 100 plus 50 minus 30 gives 120, whatever case the name is given in. For Bob,
        // 10 minus 4 gives 6.
        API.setMoney("Alice", 100);
        API.addMoney("ALICE", 50);
        assertTrue(API.removeMoney("alice", 30));
        main.addMoney("Bob", 10);
        main.removeMoney("BOB", 4);
        main.setMoney("Carol", 7);

        assertEquals(120, API.getMoney("aLiCe"));
        assertEquals(120, API.getMoneyCached("ALICE"));
        assertEquals(6, main.getMoney("bob"));
        // An account never opened reads as 0 and is not listed among the accounts below.
        assertEquals(0, API.getMoneyCached("nobody"));
        assertEquals(Map.of("alice", 120.0, "bob", 6.0, "carol", 7.0), API.getAllAccounts());
    }

    @Test
    void nanAndInfiniteAmountsAreStoredAsZero() {
        // Dave and Eve are opened at 0. Adding negative infinity to Frank's 5, or removing NaN
        // from it, leaves 5, as the expected map shows.
        API.setMoney("Dave", Double.NaN);
        main.setMoney("Eve", Double.POSITIVE_INFINITY);
        main.addMoney("Frank", 5);
        main.addMoney("Frank", Double.NEGATIVE_INFINITY);
        main.removeMoney("Frank", Double.NaN);

        assertEquals(Map.of("dave", 0.0, "eve", 0.0, "frank", 5.0), API.getAllAccounts());
    }

    @Test
    void vaultEconomyMovesTheSameBalances() {
        Economy economy = new Vault_Hook();
        OfflinePlayer alice = Bukkit.getOfflinePlayer("Alice");

        // Depositing 40 gives 40, withdrawing 15 gives 25, and adding 5 through API gives 30.
        // Vault and API share one balance under 'alice'.
        EconomyResponse deposit = economy.depositPlayer("ALICE", 40);
        EconomyResponse withdrawal = economy.withdrawPlayer(alice, 15);
        API.addMoney("alice", 5);

        assertEquals(40, deposit.amount);
        assertEquals(40, deposit.balance);
        assertEquals(15, withdrawal.amount);
        assertEquals(25, withdrawal.balance);
        assertEquals(30, economy.getBalance("alice"));
        assertEquals(30, economy.getBalance(alice));
        assertTrue(economy.has("Alice", 30));
        assertFalse(economy.has(alice, 30.01));
        // 30.01 is more than the 30 held, so the withdrawal fails and the balance stays 30.
        assertEquals(EconomyResponse.ResponseType.FAILURE, economy.withdrawPlayer("Alice", 30.01).type);
        assertEquals(Map.of("alice", 30.0), API.getAllAccounts());
    }

    @Test
    void theRichestIsTheMagnataUntilAnotherOvertakesHim() {
        for (String name : List.of("Alice", "Bob", "Carol")) {
            // The players are put online, and the magnata is expected with its capitals, 'Alice',
            // although the balance was set under 'alice'.
            Bukkit.getOnlinePlayers().add(new Player(name));
        }
        API.setMoney("alice", 500);
        API.setMoney("bob", 300);
        API.setMoney("carol", 100);

        new TopCommand().updateLegacy();
        // Alice's 500 leads, and ricos is expected to hold the other two in order.
        assertEquals("Alice", main.getMagnata());
        assertEquals(List.of("bob", "carol"), main.getRicos());

        // Carol's 100 plus 800 makes 900, which is above Alice's 500, so Carol takes the lead.
        API.addMoney("carol", 800);
        new TopCommand().updateSkulls();
        assertEquals("Carol", main.getMagnata());
        assertEquals(List.of("alice", "bob"), main.getRicos());
    }

    @Test
    void getTopGivesTheRichestFirstAndAtMostTheNumberAsked() {
        Map<String, Double> balances = Map.of("a", 1.0, "b", 3.0, "c", 2.0, "d", 0.5);

        // Sorted by balance the order is b 3, c 2, a 1, d 0.5. A limit of 2 keeps the first two,
        // and a limit of 10 gives all four.
        assertEquals(List.of("b", "c"), names(main.getTop(balances, 2)));
        assertEquals(List.of("b", "c", "a", "d"), names(main.getTop(balances, 10)));
    }

    @Test
    void joinOpensAnAccountAndQuitRecordsTheRealNick() throws Exception {
        Bukkit.getPluginManager().registerEvents(main, main);
        API.setMoney("known", 70);

        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new Player("Newbie")));
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new Player("Known")));
        // Polls up to 200 times, 10 ms apart (about two seconds in all), until both newbie's
        // account and known's real nick are present.
        for (int i = 0; i < 200 && !(API.getAllAccounts().containsKey("newbie") && main.getRealNick("known").equals("Known")); i++) {
            Thread.sleep(10);
        }
        // The newcomer gets an account at 0, and the known player keeps 70.
        assertEquals(Map.of("newbie", 0.0, "known", 70.0), API.getAllAccounts());

        API.setMoney("rich", 5);
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(new Player("RiCh")));
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(new Player("Ghost")));
        assertEquals("RiCh", main.getRealNick("rich"));
        // Ghost has no account and is expected to come back as the lower-cased name.
        assertEquals("ghost", main.getRealNick("ghost"));
    }

    @Test
    void aPaymentEventReachesAListenerThatCancelsIt() {
        Bukkit.getPluginManager().registerEvents(new CancelsPayments(), main);
        PayMoneyEvent payment = new PayMoneyEvent("Alice", "Bob", 5);

        Bukkit.getPluginManager().callEvent(payment);

        // The cancellation set by the listener is seen on the same event object after callEvent
        // returns.
        assertTrue(payment.isCancelled());
    }

    public static class CancelsPayments implements Listener {
        @EventHandler
        public void onPay(PayMoneyEvent payment) {
            payment.setCancelled(true);
        }
    }

    @Test
    void placeholdersAnswerABalanceBelow1000AsTheFormatterPrintsIt() {
        Player alice = new Player("Alice");
        API.setMoney("alice", 250.5);

        // A null player gives an empty string. Alice's 250.5, a balance under 1000, is printed as
        // 250.5.
        assertEquals("", new PlaceholderAPI_Hook().onPlaceholderRequest(null, "any"));
        assertEquals("250.5", new PlaceholderAPI_Hook().onPlaceholderRequest(alice, "any"));
        MVdWPlaceholderAPI_Hook.hook("any");
        // hook registers 'any' with MVdWPlaceholderAPI, so {any} in the text is filled with the
        // same balance.
        assertEquals("250.5", PlaceholderAPI.replacePlaceholders(alice, "{any}"));
    }

    @Test
    void permissionsExPrefixAndSuffixHaveTheirColourCodesTranslated() {
        PermissionsEx.getUser("Alice").setPrefix("&a[Rich] ");
        PermissionsEx.getUser("Alice").setSuffix("&7!");

        // Both lookups use a different case of the name set as 'Alice', and the & codes come back
        // as § codes.
        assertEquals("\u00a7a[Rich] ", PermissionsEx_Hook.getPrefix("alice"));
        assertEquals("\u00a77!", PermissionsEx_Hook.getSuffix("ALICE"));
    }

    @Test
    void convertersGiveEveryAccountLowerCasedWithItsBalance() {
        SolaryEconomy.economia.getAccounts().put("Alice", new nuvemplugins.solaryeconomy.plugin.objetos.Account(new BigDecimal("12.5")));
        SolaryEconomy.economia.getAccounts().put("bob", new nuvemplugins.solaryeconomy.plugin.objetos.Account(BigDecimal.ONE));
        BlackEconomy.getAccounts().put("CAROL", new blackeconomy.objects.Account(20));
        net.eduard.redwins.iconomy.Main.getInstance().getCoins().put("Dave", 3.0);

        // Each converter lower-cases the name and turns its balance into a double, giving 12.5, 1,
        // 20 and 3.
        assertEquals(Map.of("alice", 12.5, "bob", 1.0), SolaryEconomyConvert.getAllAccounts());
        assertEquals(Map.of("carol", 20.0), BlackEconomyConvert.getAllAccounts());
        assertEquals(Map.of("dave", 3.0), RedWinsIconomyConvert.getAllAccounts());
    }

    /**
     * Keeps only the names, in the order getTop gave them.
     */
    private static List<String> names(List<Map.Entry<String, Double>> top) {
        List<String> names = new ArrayList<>();
        top.forEach(entry -> names.add(entry.getKey()));
        return names;
    }
}
