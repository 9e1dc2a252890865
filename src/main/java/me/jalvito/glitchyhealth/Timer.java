/*
 * Calls the plugin's glitchHealth repeatedly on the server's main thread: start schedules it with
 * the stored delay and the given period and keeps the task id, which stop then cancels.
 */
package me.jalvito.glitchyhealth;

import org.bukkit.Bukkit;

public class Timer implements Runnable {
	Main plugin;
	long delay;
	int id;

	public Timer(Main plugin, long delay) {
		this.plugin = plugin;
		this.delay = delay;
	}

	public void run() {
		plugin.glitchHealth();
	}

	public void start(long period) {
		id = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period);
	}

	public void stop() {
		Bukkit.getServer().getScheduler().cancelTask(id);
	}
}
