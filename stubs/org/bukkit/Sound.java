// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit;

public enum Sound {
	ENTITY_ZOMBIE_ATTACK_IRON_DOOR, ENTITY_ZOMBIE_ATTACK_WOODEN_DOOR
}
