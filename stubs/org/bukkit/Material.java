// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit;

public enum Material {
	AIR, OAK_DOOR, SPRUCE_DOOR, IRON_DOOR, OAK_TRAPDOOR, SPRUCE_TRAPDOOR, IRON_TRAPDOOR
}
