// Stand-in for Bukkit 1.13.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Openable;

/**
 * Bukkit's TrapDoor is also Bisected, Powerable and Waterlogged.
 */
public interface TrapDoor extends Directional, Openable {
}
