// Stand-in for Bukkit 1.13.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.World;

public class Player {
	private final World world;
	private final List<String> permissions;

	public Player(World world, String... permissions) {
		this.world = world;
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String name) {
		// Only listed names count; no operator or default permissions.
		return permissions.contains(name);
	}

	public World getWorld() {
		return world;
	}
}
