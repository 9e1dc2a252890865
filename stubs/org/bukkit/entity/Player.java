// Bukkit stand-in: a player, who prints each thing done to them
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class Player {
	String name;
	public ItemStack[] hotbar = new ItemStack[9];
	int food = 20;

	public Player(String name) {
		this.name = name;
	}

	void say(String what) {
		System.out.println(name + " " + what);
	}

	public Player getInventory() {
		return this;
	}

	public void setItem(int slot, ItemStack item) {
		hotbar[slot] = item;
		say("slot " + slot + " " + item);
	}

	public void sendMessage(String message) {
		say("hears " + message);
	}

	/**
	 * Always null here, whereas Bukkit returns the player's current location.
	 */
	public Object getLocation() {
		return null;
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		say("hears " + sound);
	}

	/**
	 * Always 20 here, whereas Bukkit returns this player's own maximum health.
	 */
	public double getMaxHealth() {
		return 20;
	}

	public void setHealthScale(double scale) {
		say("health scale " + scale);
	}

	public void setHealth(double health) {
		say("health " + health);
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int food) {
		this.food = food;
		say("food " + food);
	}

	public void setWalkSpeed(float speed) {
		say("walk speed " + speed);
	}

	public void setLevel(int level) {
		say("level " + level);
	}

	public void setExp(float exp) {
		say("exp " + exp);
	}

	public void addPotionEffect(PotionEffect effect, boolean force) {
		say("gets " + effect.type);
	}

	public void removePotionEffect(PotionEffectType type) {
		say("loses " + type);
	}

	public void setVelocity(Vector velocity) {
		say("is pushed");
	}
}
