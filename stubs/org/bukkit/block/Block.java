// Stand-in for Bukkit 1.13.
package org.bukkit.block;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public List<Integer> getLocation() {
		return Arrays.asList(x, y, z);
	}

	public Material getType() {
		return world.blocks.containsKey(getLocation()) ? getBlockData().getMaterial() : Material.AIR;
	}

	// a copy, that only setBlockData or a state's update puts back
	public BlockData getBlockData() {
		BlockData data = world.blocks.get(getLocation());
		// An empty spot gives null here; Bukkit gives air's block data.
		return data == null ? null : data.clone();
	}

	public void setBlockData(BlockData data) {
		world.blocks.put(getLocation(), data.clone());
	}

	public Block getRelative(BlockFace face) {
		return new Block(world, x + face.x, y + face.y, z + face.z);
	}

	public BlockState getState() {
		return new BlockState(this);
	}
}
