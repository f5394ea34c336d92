// Stand-in for Bukkit 1.13.
package org.bukkit;

public enum Material {
	AIR, OAK_DOOR, SPRUCE_DOOR, IRON_DOOR, OAK_TRAPDOOR, SPRUCE_TRAPDOOR, IRON_TRAPDOOR
}
