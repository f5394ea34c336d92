// Stand-in for Bukkit 1.13.
package org.bukkit.block.data;

public interface Openable extends BlockData {
	boolean isOpen();

	void setOpen(boolean open);
}
