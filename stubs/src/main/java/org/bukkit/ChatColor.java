// Stand-in for the game server's plugin API: only the colours that the plugin uses.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), BLUE('9'), DARK_RED('4'), RED('c'), GREEN('a'), AQUA('b'), DARK_GREEN('2'), DARK_GRAY('8'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	//The section sign followed by the formatting code
	@Override
	public String toString() {
		return "\u00a7" + this.code;
	}
}
