// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
	BLACK('0'), AQUA('b'), WHITE('f'), GREEN('a'), RED('c');

	char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
