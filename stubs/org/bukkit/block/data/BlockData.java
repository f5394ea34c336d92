// Stand-in for Bukkit 1.13.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData extends Cloneable {
	Material getMaterial();

	BlockData clone();
}
