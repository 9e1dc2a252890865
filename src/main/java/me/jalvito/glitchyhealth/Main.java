/*
 * A Bukkit plugin that gives each joining player a marked lever in hotbar slot 0. Using it adds
 * the player to a shared list, swaps the lever for a torch and starts the effect; using it again
 * or dying removes them and resets their stats. glitchHealth randomizes health, food, speed,
 * experience, potion effects and velocity for every listed player and plays a sound. The list is
 * reset and cleared on disable. Marked items are found by their last lore line, and inventory
 * clicks on them are cancelled.
 */
package me.jalvito.glitchyhealth;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
	String black = ChatColor.BLACK + "";
	String aqua = ChatColor.AQUA + "";
	String white = ChatColor.WHITE + "";
	String green = ChatColor.GREEN + "";
	String red = ChatColor.RED + "";

	/**
	 * Membership means the player is affected. interact checks contains before adding, so a player
	 * appears at most once.
	 */
	ArrayList<Player> stoned = new ArrayList<Player>();
	Timer timer = new Timer(this, 0);

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.getInventory().setItem(0, getItem(0));
	}
	
	@EventHandler
	public void click(InventoryClickEvent e) {
		try {
			// A null item, meta or lore, or an empty lore list (get(-1)), throws into the empty
			// catch, so ordinary items pass untouched.
			if (e.getCurrentItem().getItemMeta().getLore().get(e.getCurrentItem().getItemMeta().getLore().size() - 1).equalsIgnoreCase(black + "#AHHHH"))
				e.setCancelled(true);
		} catch (Exception e1) {
		}
	}

	@EventHandler
	public void OD(PlayerDeathEvent e) {
		if (e.getEntity() instanceof Player) {
			Player p = e.getEntity();
			if (stoned.contains(p)) {
				stoned.remove(p);
				heal(p);
				// A null death message suppresses the broadcast for overdose deaths only.
				e.setDeathMessage(null);
				p.sendMessage(red + "You Were Killed By A Roofies OVERDOSE!");
				p.getInventory().setItem(0, getItem(0));
			}
		}
	}

	@EventHandler
	public void interact(PlayerInteractEvent e) {
		try {
			if (e.getItem().getItemMeta().getLore().get(e.getItem().getItemMeta().getLore().size() - 1).equalsIgnoreCase(black + "#AHHHH")) {
				// Cancelling keeps the lever or torch from being placed or used normally.
				e.setCancelled(true);

				Player p = e.getPlayer();
				if (stoned.contains(p)) {
					stoned.remove(p);
					p.sendMessage(white + "HA HA!! ..." + red + " awww :(");
					p.getInventory().setItem(0, getItem(0));
					heal(p);
				} else {
					stoned.add(p);
					p.sendMessage(white + "o_0 OH... " + green + "YEAAHHHH!!");
					p.getInventory().setItem(0, getItem(1));
				}
			}
		} catch (Exception e1) {
		}

	}

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		timer.start(2);
	}

	public void onDisable() {
		// Reset happens before clear so no player keeps randomized stats after the plugin stops.
		for (Player p : stoned)
			heal(p);

		timer.stop();
		timer = null;
		stoned.clear();
	}

	public void glitchHealth() {
		try {
			// An exception from one player ends the loop, so the remaining players are skipped for
			// that call.
			for (Player p : stoned) {
				messWithHealth(p);
				messWithHunger(p);
				messWithSpeed(p);
				messWithExperience(p);
				messWithEffects(p);
				messWithLocation(p);
				p.playSound(p.getLocation(), Sound.GHAST_DEATH, 0.2f, 0.5f);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	private void heal(Player p) {
		// These are fixed defaults, not the player's earlier values.
		p.setHealthScale(20);
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setWalkSpeed(0.2f);
		p.setLevel(10);
		p.setExp(0.5f);
		for (PotionEffectType t : PotionEffectType.values())
			try {
				p.removePotionEffect(t);
			} catch (Exception e) {
			}
	}

	// The last lore line marks the item as this plugin's toggle item
	private ItemStack getItem(int i) {
		ItemStack stack;
		// 0 gives the lever (inactive state); any other value gives the torch (active).
		if (i == 0)
			stack = new ItemStack(Material.LEVER);
		else
			stack = new ItemStack(Material.TORCH);
		ItemMeta meta = stack.getItemMeta();
		List<String> lore = new ArrayList<String>();
		lore.add(black + "#AHHHH");
		meta.setLore(lore);
		meta.setDisplayName(aqua + "ROOFIES!!!!!!");
		stack.setItemMeta(meta);
		return stack;
	}

	private void messWithHealth(Player p) {
		// The scale falls in 1 to just under 2001, and health in 0 to just under the maximum.
		p.setHealthScale((Math.random() * 2000) + 1);
		p.setHealth(Math.random() * p.getMaxHealth());
	}

	private void messWithHunger(Player p) {
		// Example: food 15 plus random 12 is 27, and 27 % 20 gives 7; the result stays in 0–19, so
		// food never reaches 20.
		p.setFoodLevel((p.getFoodLevel() + (int) (Math.random() * 20)) % 20);
	}

	private void messWithSpeed(Player p) {
		p.setWalkSpeed((float) Math.random());
	}

	private void messWithExperience(Player p) {
		p.setLevel((int) (Math.random() * 500));
		p.setExp((float) (Math.random()));
	}

	private void messWithEffects(Player p) {
		try {
			// Picks a random type, a duration under 10000 ticks and an amplifier of 0–254. True
			// replaces any current effect of that type.
			p.addPotionEffect(new PotionEffect(PotionEffectType.values()[(int) (Math.random() * PotionEffectType.values().length)], (int) (Math.random() * 10000), (int) (Math.random() * 255)), true);
		} catch (Exception e1) {
		}

	}

	private void messWithLocation(Player p) {
		// Each component lies in [-1, 1), pushing the player in a random direction.
		p.setVelocity(new Vector(Math.random() * 2 - 1, Math.random() * 2 - 1, Math.random() * 2 - 1));
	}
}
