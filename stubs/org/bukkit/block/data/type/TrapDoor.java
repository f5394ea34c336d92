// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Openable;

public interface TrapDoor extends Directional, Openable {
}
