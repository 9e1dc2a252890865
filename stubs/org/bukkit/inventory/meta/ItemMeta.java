// Bukkit stand-in
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	public String name;
	List<String> lore;

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}
}
