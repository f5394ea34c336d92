// Stand-in for Bukkit 1.13.
package org.bukkit.plugin;

import java.util.Properties;

/**
 * Reads plugin.yml as properties, not YAML: flat lines only.
 */
public class PluginDescriptionFile extends Properties {
	public String getVersion() {
		return getProperty("version");
	}
}
