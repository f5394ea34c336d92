/*
 * Reacts to players clicking doors: a left click with the knock permission plays a door-attack
 * sound, and a right click with the double-door permission flips the adjacent leaf along with the
 * clicked one. onPlayerInteract filters the event, matchDoubleDoor finds both halves and the
 * neighbouring leaf from facing and hinge, and changeDoor writes the neighbour's open state.
 */
package me.Lantafen.outlook;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Openable;
import org.bukkit.block.data.type.Door;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class WoodenDoors implements Listener {
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Only clicks on a block pass; air clicks and physical actions end here.
		if (   !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)
			&& !event.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
			return;
		}
				
		Block block = event.getClickedBlock();

		if (block.equals(null)) {
			return;
		}
		
		if (!(block.getBlockData() instanceof Door)) {
			return;
		}

		Player player = event.getPlayer();
		
        // Knocking returns afterwards, so a left click never reaches the double-door code; iron
        // doors get the iron sound, every other door the wooden one, at volume 3 and pitch 0.
        if (   event.getAction().equals(Action.LEFT_CLICK_BLOCK)
        	&& player.hasPermission("gtzdoors.knock")) {
        	
        	if (block.getType() == Material.IRON_DOOR) {
        		player.getWorld().playSound(block.getLocation(), Sound.valueOf("ENTITY_ZOMBIE_ATTACK_IRON_DOOR"), 3.0F, 0.0F);
        	} else {
        		player.getWorld().playSound(block.getLocation(), Sound.valueOf("ENTITY_ZOMBIE_ATTACK_WOODEN_DOOR"), 3.0F, 0.0F);
        	}// if IRON
		
			return;
		}// if LEFT_CLICK
	
		// not a knock: on right-click, toggle the matching double door
		if (player.hasPermission("gtzdoors.doubledoors")) {
			if (block.getType() == Material.IRON_DOOR) {
				return;
			}
			// A cancelled right click leaves the partner door untouched too.
			if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && !event.isCancelled()) {
				matchDoubleDoor(block);
			}
		}
	}
	
	private void matchDoubleDoor(Block block) {
		
		// If the block below is also a door, the click hit the upper half; otherwise the clicked
		// block is the lower half and the one above is the upper half.
		Block blockBottom = block.getRelative(BlockFace.DOWN);
		Block blockTop = block.getRelative(BlockFace.UP);
		
		// find which half of the door was clicked
		if (blockBottom.getBlockData() instanceof Door) {
			blockTop = block;
		} else {
			blockBottom = block;
		}
		
		Block blockNearBottom, blockNearTop;
		
		/* Pick the two side directions from the door's facing */
		BlockFace face = ((Directional) blockBottom.getBlockData()).getFacing();
		BlockFace direction, direction2;
		
		// Maps the facing to the two sideways directions, e.g. NORTH gives EAST and WEST; any
		// other facing logs a warning and stops.
		switch(face) {
			case NORTH: 
				direction  = BlockFace.EAST;
				direction2 = BlockFace.WEST;
				break;
			case EAST:
				direction  = BlockFace.SOUTH;
				direction2 = BlockFace.NORTH;
				break;
			case SOUTH:
				direction  = BlockFace.WEST;
				direction2 = BlockFace.EAST;
				break;
			case WEST:
				direction  = BlockFace.NORTH;
				direction2 = BlockFace.SOUTH;
				break;
			default:
				Bukkit.getLogger().log(Level.WARNING, "GtzDoors matchDoubleDoor: Switch fell back to default !!!");
				return;
		}
		
		// The hinge, read from the upper half, picks the side to search: a RIGHT hinge on a
		// NORTH-facing door looks WEST, any other hinge looks EAST.
		if (((Door) blockTop.getBlockData()).getHinge().equals(Door.Hinge.RIGHT)) {
			blockNearBottom = blockBottom.getRelative(direction2);
			blockNearTop    = blockTop.getRelative(direction2);
		} else {
			blockNearBottom = blockBottom.getRelative(direction);
			blockNearTop    = blockTop.getRelative(direction);
		}
		
		// Check bottom and upper blocks match
		if (blockNearBottom.getType().equals(block.getType()) && blockNearTop.getType().equals(block.getType())) {
			// Check double doors hinge direction are placed correctly
			if (((Door) blockTop.getBlockData()).getHinge() == ((Door) blockNearTop.getBlockData()).getHinge()) {
				return;
			}
			
			// Check double door facing directions are the same
			if (((Directional) blockBottom.getBlockData()).getFacing() != ((Directional) blockNearBottom.getBlockData()).getFacing()) {
				return;
			}
			
			// set state of door next to original door
			changeDoor(blockNearBottom, blockBottom);
		}
	}// end matchDoubleDoor
	
	/**
	 * Gives blockChange the inverse of reference's open state as read during the event, before the
	 * click toggles the clicked door, so both leaves end in the same state.
	 */
	private void changeDoor(Block blockChange, Block reference) {
		BlockState changeState = blockChange.getState();
		Openable doorOpen = (Openable) changeState.getBlockData();
		
		Openable referenceD = (Openable) reference.getState().getBlockData();
		
		doorOpen.setOpen(!referenceD.isOpen());
		
		changeState.setBlockData(doorOpen);
		changeState.update();
	} // end changeDoor
	
}// end class
