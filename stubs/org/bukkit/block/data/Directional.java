// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Directional extends BlockData {
	BlockFace getFacing();
}
