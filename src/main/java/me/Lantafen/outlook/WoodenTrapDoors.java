/*
 * Trapdoor counterpart of the door handling: a left click with the knock permission plays a
 * door-attack sound, and a right click with the trapdoor permission toggles up to five
 * neighbouring trapdoors of the same material along with the clicked one. Neighbours are chosen
 * from the clicked trapdoor's facing and each is set on its own by changeTrapDoor; the toggle does
 * not spread beyond these direct neighbours.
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
import org.bukkit.block.data.type.TrapDoor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class WoodenTrapDoors implements Listener {
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if (   !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)
			&& !event.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
			return;
		}
				
		Block block = event.getClickedBlock();

		if (block.equals(null)) {
			return;
		}
		
		if (!(block.getBlockData() instanceof TrapDoor)) {
			return;
		}

		Player player = event.getPlayer();
		
        // As with doors, knocking returns at once, and iron trapdoors use the iron sound while all
        // others use the wooden one.
        if (   event.getAction().equals(Action.LEFT_CLICK_BLOCK)
        	&& player.hasPermission("gtzdoors.trapdoorsknock")) {
    		    		
        	if (block.getType() == Material.IRON_TRAPDOOR) {
        		player.getWorld().playSound(block.getLocation(), Sound.valueOf("ENTITY_ZOMBIE_ATTACK_IRON_DOOR"), 3.0F, 0.0F);
        	} else {
        		player.getWorld().playSound(block.getLocation(), Sound.valueOf("ENTITY_ZOMBIE_ATTACK_WOODEN_DOOR"), 3.0F, 0.0F);
        	}// if IRON
		
			return;
		}// if LEFT_CLICK
	
		// not a knock: on right-click, toggle the neighbouring trapdoors
		if (player.hasPermission("gtzdoors.trapdoors")) {
    		if (block.getType() == Material.IRON_TRAPDOOR) {
    			return;
    		}
			// A cancelled right click leaves every neighbour unchanged.
			if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && !event.isCancelled()) {
				matchTrapDoor(block);
			}
		}
	}
	
	private void matchTrapDoor(Block block) {
		
		Material blockType = block.getType();
		
		/* Pick the neighbouring directions from the trapdoor's facing */
		BlockFace face = ((Directional) block.getBlockData()).getFacing();
		// Five offsets relative to the facing: the two sides, the two diagonals ahead and the
		// block straight ahead; for NORTH that is WEST, EAST, NORTH_WEST, NORTH_EAST and NORTH.
		// Any other facing logs a warning and returns.
		BlockFace[] direction = new BlockFace[5];
		
		switch(face) {
			case NORTH: 
				direction[0] = BlockFace.WEST;
				direction[1] = BlockFace.EAST;
				direction[2] = BlockFace.NORTH_WEST;
				direction[3] = BlockFace.NORTH_EAST;
				direction[4] = BlockFace.NORTH;
				break;
			case EAST:
				direction[0] = BlockFace.NORTH;
				direction[1] = BlockFace.SOUTH;
				direction[2] = BlockFace.NORTH_EAST;
				direction[3] = BlockFace.SOUTH_EAST;
				direction[4] = BlockFace.EAST;
				break;
			case SOUTH:
				direction[0] = BlockFace.WEST;
				direction[1] = BlockFace.EAST;
				direction[2] = BlockFace.SOUTH_WEST;
				direction[3] = BlockFace.SOUTH_EAST;
				direction[4] = BlockFace.SOUTH;
				break;
			case WEST:
				direction[0] = BlockFace.NORTH;
				direction[1] = BlockFace.SOUTH;
				direction[2] = BlockFace.NORTH_WEST;
				direction[3] = BlockFace.SOUTH_WEST;
				direction[4] = BlockFace.WEST;
				break;
			default:
				Bukkit.getLogger().log(Level.WARNING, "GtzDoors matchTrapDoor: Switch fell back to default !!!");
				return;
		}
		
		for (int loop = 0; loop < direction.length; loop++) {
			Block blockNear = block.getRelative(direction[loop]);
			// Only the material is compared, so a matching neighbour is toggled whatever its
			// facing or half; since the clicked trapdoor is not iron, iron neighbours never match.
			if (blockNear.getType().equals(blockType)) {
				changeTrapDoor(blockNear, block);
			}
		}// end for
		
	}// end matchTrapDoor
	
	/**
	 * Gives blockChange the inverse of reference's open state read now, before the click flips the
	 * clicked trapdoor, so all of them end in the same state.
	 */
	private void changeTrapDoor(Block blockChange, Block reference) {
		BlockState changeState = blockChange.getState();
		Openable trapdoorOpen = (Openable) changeState.getBlockData();
		
		Openable referenceD = (Openable) reference.getState().getBlockData();
		
		trapdoorOpen.setOpen(!referenceD.isOpen());
		
		changeState.setBlockData(trapdoorOpen);
		changeState.update();
	} // end changeTrapDoor	
	
}// end class
