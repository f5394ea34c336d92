/*
 * Plugin entry point: when enabled it checks the server version, keeps itself in the static
 * instance field and registers itself plus the door and trapdoor listeners with the plugin
 * manager, then logs its version; disabling logs and clears that field.
 */
package me.Lantafen.outlook;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class GtzDoors extends JavaPlugin implements Listener {
	public static GtzDoors instance;
	
	public static GtzDoors getInstance() {
		return instance;
	}
	
	@Override
	public void onEnable () {
		// Any version string without "1.13." disables the plugin before instance is set or any
		// listener is registered.
		if (!Bukkit.getServer().getVersion().contains("1.13.")) {
			this.getLogger().log(Level.SEVERE, "This vesion will not work below MC 1.13.1 ... disabling");
			this.setEnabled(false);
			return;
		}
		
        instance = this;
				
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new WoodenDoors(), this);
		getServer().getPluginManager().registerEvents(new WoodenTrapDoors(), this);

		
		getLogger().log(Level.INFO, "v" + this.getDescription().getVersion() + " has been enabled.");
	}
	
	@Override
	public void onDisable () {
		getLogger().log(Level.INFO, " v" + this.getDescription().getVersion() + " has been disabled.");
		instance = null;
	}

}
