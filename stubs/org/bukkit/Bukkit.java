// Bukkit stand-in: the server and its console
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static List<Listener> listeners = new ArrayList<Listener>();
	static List<Runnable> tasks = new ArrayList<Runnable>();
	static long now;

	/**
	 * Builds a new object on each call rather than returning one shared server, so all the real
	 * state lives in static fields.
	 */
	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Tasks fire only as the console loop below advances ticks, not on a live server clock, and
	 * the returned id is the task's list index.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long start = now + delay;
		tasks.add(() -> {
			if (now >= start && (now - start) % period == 0)
				task.run();
		});
		return tasks.size() - 1;
	}

	public void cancelTask(int id) {
		tasks.set(id, () -> {
		});
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<String, Player>();
		Scanner in = new Scanner(System.in);
		for (String w; in.hasNext() && !(w = in.next()).equals("stop");) {
			if (w.equals("tick")) {
				for (int i = in.nextInt(); i > 0; i--, now++)
					for (Runnable task : tasks)
						task.run();
				continue;
			}
			String name = in.next();
			if (w.equals("join"))
				players.put(name, new Player(name));
			Event e = w.equals("join") ? new PlayerJoinEvent() : w.equals("use") ? new PlayerInteractEvent() : w.equals("click") ? new InventoryClickEvent() : new PlayerDeathEvent();
			e.player = players.get(name);
			e.deathMessage = name + " died";
			if (in.hasNextInt())
				e.item = e.player.hotbar[in.nextInt()];
			for (Listener l : listeners)
				for (Method m : l.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass())
						m.invoke(l, e);
			if (!w.equals("join"))
				System.out.println(w + " " + name + (w.equals("die") ? ": death message " + e.deathMessage : ": cancelled " + e.cancelled));
		}
		plugin.onDisable();
	}
}
