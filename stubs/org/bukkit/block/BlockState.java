// Stand-in for Bukkit 1.13.
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public class BlockState {
	private final Block block;
	private BlockData data;

	BlockState(Block block) {
		this.block = block;
		data = block.getBlockData();
	}

	public BlockData getBlockData() {
		return data;
	}

	public void setBlockData(BlockData data) {
		this.data = data;
	}

	/**
	 * Always writes back; Bukkit's update returns a boolean.
	 */
	public void update() {
		block.setBlockData(data);
	}
}
