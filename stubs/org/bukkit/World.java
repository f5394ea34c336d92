// Stand-in for Bukkit 1.13.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Openable;
import org.bukkit.block.data.type.Door;
import org.bukkit.block.data.type.TrapDoor;

public class World {
	public final Map<List<Integer>, BlockData> blocks = new LinkedHashMap<>();
	public final List<String> sounds = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	// both halves of a closed door, at y 64 and 65, z 0
	public void placeDoor(int x, Material type, BlockFace facing, Door.Hinge hinge) {
		for (int y = 64; y < 66; y++) {
			getBlockAt(x, y, 0).setBlockData(new DoorData(type, facing, hinge));
		}
	}

	/**
	 * Only records the sound as text, ignoring volume and pitch, where Bukkit plays it to nearby
	 * players at a Location.
	 */
	public void playSound(List<Integer> location, Sound sound, float volume, float pitch) {
		sounds.add(sound + " at " + location);
	}

	public abstract static class Data implements Directional, Openable {
		private final Material material;
		private final BlockFace facing;
		private final Door.Hinge hinge;
		private boolean open;

		Data(Material material, BlockFace facing, Door.Hinge hinge) {
			this.material = material;
			this.facing = facing;
			this.hinge = hinge;
		}

		public Material getMaterial() {
			return material;
		}

		public BlockFace getFacing() {
			return facing;
		}

		public Door.Hinge getHinge() {
			return hinge;
		}

		public boolean isOpen() {
			return open;
		}

		public void setOpen(boolean open) {
			this.open = open;
		}

		@Override
		public Data clone() {
			try {
				return (Data) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		@Override
		public String toString() {
			return material + (open ? " open" : " closed");
		}
	}

	public static class DoorData extends Data implements Door {
		public DoorData(Material material, BlockFace facing, Hinge hinge) {
			super(material, facing, hinge);
		}
	}

	public static class TrapDoorData extends Data implements TrapDoor {
		public TrapDoorData(Material material, BlockFace facing) {
			super(material, facing, null);
		}
	}
}
