/*
 * Runs the plugin end to end through the stub Server: console() feeds a script of actions on
 * standard input to Server.main, and output() captures everything printed so tests can search it
 * for the expected menus, messages, sounds, worn boots and effects. Each test starts with no
 * config file, so the plugin writes it afresh, and one test edits that file between two runs. The
 * last test instead calls MoveListener directly on a hand-built player.
 */
package de.braratra.pixelboots;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

public class PixelBootsTest {

	/**
	 * Relative to the working directory, and it must match what the stub JavaPlugin.getConfig
	 * builds as plugins/<name>/config.yml from plugin.yml's name.
	 */
	static final Path CONFIG = Paths.get("plugins/PixelBoots/config.yml");
	static final String PREFIX = "S: §8[§3PixelBoots§8] §7";

	@BeforeEach
	void freshConfig() throws Exception {
		// Without this, a config left by an earlier test, such as the edited &6Pix prefix, would
		// change later outputs.
		Files.deleteIfExists(CONFIG);
	}

	/**
	 * The finally block restores the real System.out even when run throws, so later tests still
	 * print to the console.
	 */
	static String output(Executable run) throws Throwable {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try{
			run.execute();
		}finally{
			System.setOut(console);
		}
		return new String(out.toByteArray(), UTF_8);
	}

	/**
	 * Sets System.in before Server.main builds its reader; each line is one action, and a stop
	 * line or the end of input disables the plugin.
	 */
	static String console(String input) throws Throwable {
		System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
		return output(() -> Server.main(null));
	}

	static void assertHas(String out, String part){
		assertTrue(out.contains(part), out);
	}

	@Test
	void startWritesConfigAndKeepsEditedValues() throws Throwable {
		assertEquals("§2PixelBoots §awas loaded§7.\n§7Plugin by: §a[braratra]\n§4PixelBoots §cwas unloaded§7.\n§7Plugin by: §c[braratra]\n", console("stop"));
		String config = new String(Files.readAllBytes(CONFIG), UTF_8);
		assertHas(config, "prefix: '&8[&3PixelBoots&8] &7'\nnopermissions: '&cYou do not");
		assertHas(config, "\nnobootspermissions: '&cYou do not");
		Files.write(CONFIG, config.replace("&3PixelBoots", "&6Pix").getBytes(UTF_8));
		assertHas(console("join S pixelboots.*\n/pixelboots\nclick 22"), "S: §8[§6Pix§8] §7§7You took");
		assertHas(new String(Files.readAllBytes(CONFIG), UTF_8), "&6Pix");
	}

	@Test
	void commandOpensTheMenu() throws Throwable {
		// Player.openInventory prints only the filled slots of the 27-slot chest: boots at 1-7 and
		// 13, and the take-off barrier at 22.
		String menu = "S opens §2Pixel§7Boots\n  1: LEATHER_BOOTS §4LoveBoots RED\n  2: LEATHER_BOOTS §cLavaBoots ORANGE\n"
				+ "  3: LEATHER_BOOTS §eMusicBoots YELLOW\n  4: LEATHER_BOOTS §5EnderBoots PURPLE\n  5: LEATHER_BOOTS §fCloudBoots WHITE\n"
				+ "  6: LEATHER_BOOTS §9WaterBoots BLUE\n  7: LEATHER_BOOTS §8AngryBoots GRAY\n  13: LEATHER_BOOTS §aHappyBoots LIME\n"
				+ "  22: BARRIER §cTake the boots off\nS hears CLICK\n";
		// The stub's hasPermission only matches exact names, so each of these two permissions must
		// open the menu on its own.
		assertHas(console("join S pixelboots.boots\n/pixelboots"), menu);
		assertHas(console("join S pixelboots.*\n/pixelboots"), menu);
	}

	@Test
	void commandRefusals() throws Throwable {
		// The slash command is refused without pixelboots.boots. The console line is refused as
		// players-only and printed without the S: prefix.
		assertHas(console("join S pixelboots.lavaboots\n/pixelboots\npixelboots"), "S: §cYou do not have permission to perform this command.\n§cThis command is §4§nonly §cfor Players.\n");
	}

	@Test
	void choosingBoots() throws Throwable {
		String out = console("join S pixelboots.boots,pixelboots.lavaboots\n/pixelboots\nclick 2\n/pixelboots\nclick 3");
		assertHas(out, "S closes the inventory\nS wears LEATHER_BOOTS §cLavaBoots ORANGE\nS hears LEVEL_UP\n" + PREFIX + "§7You attract §cLavaBoots §7on.\n");
		assertHas(out, "S closes the inventory\nS hears CLICK\n" + PREFIX + "§cYou are not allowed to wear this boots.\nThe click was cancelled\n");
		assertHas(console("join S pixelboots.*\n/pixelboots\nclick 13"), "S wears LEATHER_BOOTS §aHappyBoots LIME");
		// In creative mode only the click sound plays and nothing is worn; the next output is
		// already the unload message.
		assertHas(console("join S pixelboots.*\ngamemode creative\n/pixelboots\nclick 2"), "S hears CLICK\nThe click was cancelled\n§4PixelBoots");
	}

	@Test
	void takingTheBootsOff() throws Throwable {
		// Server.main splits a line into at most three words, so this permission list reaches the
		// player with its spaces intact.
		String out = console("join S pixelboots.boots,pixelboots.take the boots off\n/pixelboots\nclick 22");
		assertHas(out, "S closes the inventory\nS hears CLICK\nS takes the boots off\n" + PREFIX + "§7You took your boots §coff§7.\n");
	}

	@Test
	void bootsNamesAreProtectedInThePlayersOwnSlots() throws Throwable {
		// With the 27-slot chest open, raw 54 gives own 27, which maps to slot 0 with the named
		// LavaBoots, and raw 27 gives own 0, which maps to slot 9 with unnamed boots. Slot 0's
		// drop is cancelled, the first drop of slot 9 empties it, and the second finds it empty.
		String out = console("join S pixelboots.*\ngive 0 §cLavaBoots\ngive 9\n/pixelboots\nclick 54\nclick 27\ndrop 0\ndrop 9\ndrop 9");
		assertHas(out, "S hears CLICK\nThe click was cancelled\nThe click went through\nThe drop was cancelled\nThe drop went through\nSlot 9 is empty\n");
	}

	@Test
	void movingWithBootsGivesTheirEffect() throws Throwable {
		StringBuilder in = new StringBuilder("join S pixelboots.*\n");
		// Menu slots in the order of the effects below; each move adds 1 to x, so the n-th effect
		// is seen at n,64,0.
		for(int slot : new int[]{1, 2, 3, 4, 5, 6, 7, 13}){
			in.append("/pixelboots\nclick " + slot + "\nmove\n");
		}
		// A ninth move, in creative mode, would be at 9,64,0 and must show nothing.
		String out = console(in + "gamemode creative\nmove");
		String[] effects = {"HEART", "LAVA_POP", "NOTE", "ENDER_SIGNAL", "EXPLOSION", "WATERDRIP", "VILLAGER_THUNDERCLOUD", "HAPPY_VILLAGER"};
		for(int i = 0; i < effects.length; i++){
			assertHas(out, "S sees " + effects[i] + " at " + (i + 1) + ",64,0\n");
		}
		assertFalse(out.contains(" at 9,64,0"));
	}

	@Test
	void onlyTheExactColouredNamesGiveEffectsButAllBootsAreMended() throws Throwable {
		Player p = new Player("S", Collections.<String>emptyList());
		// Both unnamed boots and LoveBoots under §c instead of the menu's §4 must show no
		// particles.
		for(String name : new String[]{null, "§cLoveBoots"}){
			ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
			ItemMeta meta = boots.getItemMeta();
			meta.setDisplayName(name);
			boots.setItemMeta(meta);
			// Whatever the name, the listener must reset this wear to 0.
			boots.setDurability((short) 5);
			assertFalse(output(() -> {
				p.getInventory().setBoots(boots);
				new MoveListener().onMove(new PlayerMoveEvent(p));
			}).contains("sees"));
			assertEquals(0, boots.getDurability());
		}
	}

}
