package uk.co.prirozo.bukkit.slotsreserver;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class SlotsReserverOnLogin implements Listener {
	
	SlotsReserverMain plugin;	
	
	public SlotsReserverOnLogin(SlotsReserverMain hostingMain){
		
		plugin = hostingMain;		
		
	}
	
    @EventHandler
    public void onPlayerLogIn(PlayerJoinEvent event){
    
    	if(event.getPlayer().isOp()) return; // If it's OP allow to join the game
    	boolean allowed = false;
    	
    	// Tries reserv.0 up to reserv.<max players>. The player passes if any granted number is at
    	// least the online count, e.g. 5 online passes with reserv.5 but not with reserv.4 alone.
    	for(int i=0; plugin.getServer().getMaxPlayers()+1 > i;i++){
    		String str = "slotsreserver.reserv." +i; // Correct String for permissions
    		if(event.getPlayer().hasPermission(str))
    			if(i>=plugin.getServer().getOnlinePlayers().length){ // Check whether desired spot is not previously taken by other player
    				allowed = true; // Check passed
    				break; // Stop the loop
    			}    		
    			
    	}    	
    	
    	if(allowed == false){   
    		event.setJoinMessage(""); // Join message change
    		
    		// Needs at least one non-comment line. The whole line, including its "KickReason: "
    		// prefix, becomes the message.
    		String str = plugin.strings.get(0); // Kick reason, first non-comment line in config.yml
    		if(str.contains("<number>")){ // Replace <number> that is present in the message with the number of online players
    			str = str.replace("<number>", "" + plugin.getServer().getOnlinePlayers().length);	
    		}
    		event.getPlayer().kickPlayer(str);
    	}
    	
    	
    }
	
}
