// Stand-in for the Bukkit server API: fired when a player is kicked.
package org.bukkit.event.player;

public class PlayerKickEvent {

	private final String reason;
	private String leaveMessage;

	public PlayerKickEvent(String reason, String leaveMessage){
		this.reason = reason;
		this.leaveMessage = leaveMessage;
	}

	public String getReason(){
		return reason;
	}

	public String getLeaveMessage(){
		return leaveMessage;
	}

	public void setLeaveMessage(String leaveMessage){
		this.leaveMessage = leaveMessage;
	}

}
