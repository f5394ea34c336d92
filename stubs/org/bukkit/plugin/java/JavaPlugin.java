// Stand-in for Bukkit 1.13.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;

	public void init(PluginDescriptionFile description) {
		this.description = description;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger() {
		return Logger.getLogger(description.getProperty("name"));
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Runs onEnable or onDisable on every call; Bukkit's skips an unchanged state.
	 */
	public void setEnabled(boolean enabled) {
		if (enabled) {
			onEnable();
		} else {
			onDisable();
		}
	}
}
