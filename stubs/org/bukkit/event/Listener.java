// Stand-in for Bukkit 1.13.
package org.bukkit.event;

public interface Listener {
}
