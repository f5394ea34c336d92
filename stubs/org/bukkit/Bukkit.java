// Stand-in for Bukkit 1.13.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	/**
	 * Each new Server overwrites this; Bukkit's setServer throws on a second server.
	 */
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}
}
