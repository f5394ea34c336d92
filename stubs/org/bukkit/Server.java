// Stand-in for Bukkit 1.13.
package org.bukkit;

import java.io.File;

import org.bukkit.block.BlockFace;
import org.bukkit.block.data.type.Door;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final String version;
	private final PluginManager pluginManager = new PluginManager();

	public Server(String minecraft) {
		// Holds only the "(MC: …)" part; Bukkit servers put their build name before it.
		version = "(MC: " + minecraft + ")";
		Bukkit.server = this;
	}

	public String getVersion() {
		return version;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// args[0]: the plug-in's jar
	public static void main(String[] args) throws Exception {
		PluginManager plugins = new Server("1.13.2").getPluginManager();
		JavaPlugin plugin = plugins.loadPlugin(new File(args[0]));
		World world = new World();
		world.placeDoor(0, Material.OAK_DOOR, BlockFace.NORTH, Door.Hinge.LEFT);
		world.placeDoor(1, Material.OAK_DOOR, BlockFace.NORTH, Door.Hinge.RIGHT);
		for (int x = 0; x < 3; x++) {
			world.getBlockAt(x, 64, 5).setBlockData(new World.TrapDoorData(Material.OAK_TRAPDOOR, BlockFace.NORTH));
		}
		Player player = new Player(world, "gtzdoors.knock", "gtzdoors.doubledoors", "gtzdoors.trapdoorsknock", "gtzdoors.trapdoors");
		for (Action action : Action.values()) {
			plugins.callEvent(new PlayerInteractEvent(player, action, world.getBlockAt(0, 64, 0)));
			plugins.callEvent(new PlayerInteractEvent(player, action, world.getBlockAt(1, 64, 5)));
		}
		world.blocks.forEach((at, data) -> System.out.println(at + " " + data));
		world.sounds.forEach(System.out::println);
		plugin.setEnabled(false);
	}
}
