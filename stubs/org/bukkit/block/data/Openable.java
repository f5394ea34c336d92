// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit.block.data;

public interface Openable extends BlockData {
	boolean isOpen();

	void setOpen(boolean open);
}
