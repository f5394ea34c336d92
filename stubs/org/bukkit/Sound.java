// Stand-in for Bukkit 1.13.
package org.bukkit;

public enum Sound {
	ENTITY_ZOMBIE_ATTACK_IRON_DOOR, ENTITY_ZOMBIE_ATTACK_WOODEN_DOOR
}
