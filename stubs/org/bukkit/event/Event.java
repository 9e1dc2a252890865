// Bukkit stand-in
package org.bukkit.event;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Event {
	public Player player;
	public ItemStack item;
	public boolean cancelled;
	public String deathMessage;

	public Player getPlayer() {
		return player;
	}

	public Player getEntity() {
		return player;
	}

	public ItemStack getItem() {
		return item;
	}

	public ItemStack getCurrentItem() {
		return item;
	}

	/**
	 * Only records the flag here; on a server a cancelled event stops the action.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
