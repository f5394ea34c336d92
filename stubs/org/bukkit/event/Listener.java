// Stand-in for the Bukkit API of a Minecraft 1.13 server.
package org.bukkit.event;

public interface Listener {
}
