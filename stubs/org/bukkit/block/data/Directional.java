// Stand-in for Bukkit 1.13.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Directional extends BlockData {
	/**
	 * No setFacing, unlike Bukkit's Directional.
	 */
	BlockFace getFacing();
}
