// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData extends Cloneable {
	Material getMaterial();

	BlockData clone();
}
