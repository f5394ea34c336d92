// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
