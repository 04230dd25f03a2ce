/*
 * Hides the leave broadcast when a player is kicked by the reserved-slot check, so that rejected
 * joins pass silently.
 */
package uk.co.prirozo.bukkit.slotsreserver;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class SlotsReserverOnPlayerKick implements Listener {

	SlotsReserverMain plugin;
	
	public SlotsReserverOnPlayerKick(SlotsReserverMain hostingMain){
		
		plugin = hostingMain;		
		
	}
	
    @EventHandler
    public void onPlayerKick(PlayerKickEvent event){
    	
    	// Both tests are regex matches on the lowercased reason. The fallback strips digits from
    	// the reason and from strings.get(0), so a substituted player count still matches.
    	if(event.getReason().toLowerCase().matches("(.*)?slotsreserver.reserv.([0-9]*)?(.*)?")){    		
    		event.setLeaveMessage(null);  		
    	}else
    		if(event.getReason().toLowerCase().replaceAll("([0-9]*)?","").matches(plugin.strings.get(0).toLowerCase().replaceAll("([0-9]*)?","")) || event.getReason().toLowerCase().matches(plugin.strings.get(0).toLowerCase())){
    			event.setLeaveMessage(null);
    	}
    	    	    		
    }
	
}
