/*
 * Drives the plug-in built in target/classes through a fake server: each click becomes a
 * PlayerInteractEvent on a block of an in-memory world, and the tests check the sounds that world
 * records and whether blocks end open or closed. start must run before click, which uses the
 * server start makes. The world lives as long as the test object, so blocks placed before start
 * survive it. The cancelled field is copied onto each event before dispatch.
 */
package me.Lantafen.outlook;

import static org.bukkit.Material.*;
import static org.bukkit.block.BlockFace.*;
import static org.bukkit.block.data.type.Door.Hinge.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.World.*;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.type.Door.Hinge;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class GtzDoorsTest {
	private final World world = new World();
	private Server server;
	private boolean cancelled; // by another plug-in

	private void start(String minecraft) throws Exception {
		server = new Server(minecraft);
		// Each start makes a fresh plugin manager, so a plug-in loaded by an earlier start no
		// longer gets clicks; loading also enables it.
		server.getPluginManager().loadPlugin(new File("target/classes"));
	}

	private void click(Player who, Action action, int x, int y) throws Exception {
		PlayerInteractEvent event = new PlayerInteractEvent(who, action, world.getBlockAt(x, y, 0));
		event.setCancelled(cancelled);
		server.getPluginManager().callEvent(event);
	}

	@Test
	public void startsOnlyOnMinecraft113() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Handler log = new StreamHandler(out, new SimpleFormatter());
		// A handler on the root logger also catches the plug-in's named logger, through parent
		// handlers.
		Logger.getLogger("").addHandler(log);
		world.placeDoor(0, OAK_DOOR, NORTH, LEFT);
		start("1.12.2");
		click(new Player(world, "gtzdoors.knock"), LEFT_CLICK_BLOCK, 0, 64);
		assertTrue(world.sounds.isEmpty());
		start("1.13.2");
		GtzDoors.getInstance().setEnabled(false);
		assertNull(GtzDoors.getInstance());
		log.flush();
		// (?s) lets .* span lines, and the SEVERE message must be logged before the INFO one.
		assertTrue(out.toString().matches("(?s).*SEVERE: This vesion .* disabled.*INFO: v1.0 has been enabled.*"));
	}

	private void assertKnocks(String permission, Data wooden, Data iron) throws Exception {
		start("1.13.2");
		world.getBlockAt(0, 64, 0).setBlockData(wooden);
		world.getBlockAt(1, 64, 0).setBlockData(iron);
		// A player without the permission clicks first; the expected list holds only two sounds,
		// so that click must add none.
		click(new Player(world), LEFT_CLICK_BLOCK, 0, 64);
		Player knocker = new Player(world, permission);
		click(knocker, LEFT_CLICK_BLOCK, 0, 64);
		click(knocker, LEFT_CLICK_BLOCK, 1, 64);
		assertEquals("[ENTITY_ZOMBIE_ATTACK_WOODEN_DOOR at [0, 64, 0], ENTITY_ZOMBIE_ATTACK_IRON_DOOR at [1, 64, 0]]", world.sounds.toString());
	}

	@Test
	public void knocksOnDoors() throws Exception {
		assertKnocks("gtzdoors.knock", new DoorData(OAK_DOOR, NORTH, LEFT), new DoorData(IRON_DOOR, NORTH, LEFT));
	}

	@Test
	public void knocksOnTrapDoors() throws Exception {
		assertKnocks("gtzdoors.trapdoorsknock", new TrapDoorData(OAK_TRAPDOOR, NORTH), new TrapDoorData(IRON_TRAPDOOR, NORTH));
	}

	// true when a right-click on the door at x 0 opens the one placed at x 1
	private boolean opensNeighbour(Player who, int y, Material type, BlockFace facing, Hinge hinge) throws Exception {
		// Placing resets both halves to closed, so each call starts from a closed neighbour.
		world.placeDoor(1, type, facing, hinge);
		click(who, RIGHT_CLICK_BLOCK, 0, y);
		return world.getBlockAt(1, 64, 0).getBlockData().toString().endsWith(" open");
	}

	@Test
	public void switchesTheMatchingDoubleDoor() throws Exception {
		start("1.13.2");
		Player opener = new Player(world, "gtzdoors.doubledoors");
		world.placeDoor(0, OAK_DOOR, NORTH, LEFT);
		cancelled = true;
		assertFalse(opensNeighbour(opener, 64, OAK_DOOR, NORTH, RIGHT));
		cancelled = false;
		assertTrue(opensNeighbour(opener, 64, OAK_DOOR, NORTH, RIGHT));
		assertTrue(opensNeighbour(opener, 65, OAK_DOOR, NORTH, RIGHT));
		// Here x 1 is open and x 0 closed, so a plain toggle of the neighbour would fail the check
		// below.
		click(opener, RIGHT_CLICK_BLOCK, 1, 64);
		assertEquals("OAK_DOOR closed", world.getBlockAt(0, 64, 0).getBlockData().toString());
		// Each case below changes one thing from the working pair (hinge, facing, wood,
		// permission) and must leave the neighbour closed.
		assertFalse(opensNeighbour(opener, 64, OAK_DOOR, NORTH, LEFT));
		assertFalse(opensNeighbour(opener, 64, OAK_DOOR, SOUTH, RIGHT));
		assertFalse(opensNeighbour(opener, 64, SPRUCE_DOOR, NORTH, RIGHT));
		assertFalse(opensNeighbour(new Player(world), 64, OAK_DOOR, NORTH, RIGHT));
		world.placeDoor(0, IRON_DOOR, NORTH, LEFT);
		assertFalse(opensNeighbour(opener, 64, IRON_DOOR, NORTH, RIGHT));
	}

	// right-clicks the middle of 3 by 3 trapdoors facing north, the north-east one of the other type
	private String clickTrapDoors(Material type, Material other) throws Exception {
		for (int x = 0; x < 3; x++) {
			for (int z = -1; z < 2; z++) {
				// Every call rewrites all nine as closed, so earlier results don't carry over.
				world.getBlockAt(x, 64, z).setBlockData(new TrapDoorData(x == 2 && z == -1 ? other : type, NORTH));
			}
		}
		click(new Player(world, "gtzdoors.trapdoors"), RIGHT_CLICK_BLOCK, 1, 64);
		// Re-putting keeps a LinkedHashMap's first insertion order, so values read x 0 to 2, each
		// with z -1 to 1; dropping the oak prefix leaves only other types named.
		return world.blocks.values().toString().replace("OAK_TRAPDOOR ", "");
	}

	@Test
	public void switchesTheTrapDoorRow() throws Exception {
		start("1.13.2");
		// So (0,-1), (0,0), (1,-1) and (2,0) open, while the clicked (1,0), the z 1 row and the
		// spruce one stay closed.
		assertEquals("[open, open, closed, open, closed, closed, SPRUCE_TRAPDOOR closed, open, closed]", clickTrapDoors(OAK_TRAPDOOR, SPRUCE_TRAPDOOR));
		assertFalse(clickTrapDoors(IRON_TRAPDOOR, IRON_TRAPDOOR).contains("open"));
		cancelled = true;
		assertFalse(clickTrapDoors(OAK_TRAPDOOR, OAK_TRAPDOOR).contains("open"));
	}
}
