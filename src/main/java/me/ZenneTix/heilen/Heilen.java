/*
 * Bukkit plugin that lets players heal or kill themselves or another online player through the
 * heilen and sterben commands. On enable it writes the config's default values to disk so every
 * message key exists for editing. Each command call re-reads all message strings from the config,
 * converts '&' color codes and fills in name placeholders. It then branches on the command name
 * and argument count: no argument acts on the sender, one argument names a target player, and two
 * or more send the help text. Separate permissions guard self and other use for each command.
 */
package me.ZenneTix.heilen;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Heilen extends JavaPlugin  {
	

	@Override
	public void onEnable() {
		super.onEnable();
		
		// copyDefaults makes saveConfig write any missing default keys into the config file, so
		// the messages read in onCommand are present after the first start.
		getConfig().options().copyDefaults(true);
		saveConfig();
	
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
	
	
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
	

	// Returning false for the console or any other non-player sender marks the command as failed,
	// so only players can heal or kill.
	if(!(sender instanceof Player)) {
		return false;
	}
	Player p = (Player) sender;
// Messages are fetched from the config on every call rather than cached in fields.
String HealMSG = getConfig().getString("HealMSG");
String HealOtherMSGforPlayer = getConfig().getString("HealOtherMSGforPlayer");
String HealOtherMSGforHealer = getConfig().getString("HealOtherMSGforHealer");
String KillMSG	= getConfig().getString("KillMSG");
String KillOtherMSGforPlayer	= getConfig().getString("KillOtherMSGforPlayer");
String KillOtherMSGforKiller	= getConfig().getString("KillOtherMSGforKiller");	
String NoPermissionMSG = getConfig().getString("NoPermissionMSG");
String PlayerNotOnlineMSG = getConfig().getString("PlayerNotOnlineMSG");
String HeilenHelp = getConfig().getString("HeilenHelp");
String SterbenHelp = getConfig().getString("SterbenHelp");

HealMSG = ChatColor.translateAlternateColorCodes('&', HealMSG);
HealOtherMSGforPlayer = ChatColor.translateAlternateColorCodes('&', HealOtherMSGforPlayer);
HealOtherMSGforHealer = ChatColor.translateAlternateColorCodes('&', HealOtherMSGforHealer);
KillMSG	= ChatColor.translateAlternateColorCodes('&', KillMSG);
KillOtherMSGforPlayer	= ChatColor.translateAlternateColorCodes('&', KillOtherMSGforPlayer);
KillOtherMSGforKiller	= ChatColor.translateAlternateColorCodes('&', KillOtherMSGforKiller);	
NoPermissionMSG = ChatColor.translateAlternateColorCodes('&', NoPermissionMSG);
PlayerNotOnlineMSG = ChatColor.translateAlternateColorCodes('&', PlayerNotOnlineMSG);
HeilenHelp = ChatColor.translateAlternateColorCodes('&', HeilenHelp);
SterbenHelp = ChatColor.translateAlternateColorCodes('&', SterbenHelp);


// The sender's name is filled in here for both target-facing messages, while %PLAYER% is filled
// later, only once a target is found.
HealOtherMSGforPlayer = HealOtherMSGforPlayer.replace("%HEALER%", p.getName());
KillOtherMSGforPlayer = KillOtherMSGforPlayer.replace("%KILLER%", p.getName());

if(cmd.getName().equalsIgnoreCase("heilen")) {
	if(args.length == 0){
		if(p.hasPermission("heilen.heilen")) {
			p.sendMessage(HealMSG);
			// Sets health and food to 20, and zero fire ticks puts out any burning.
			p.setHealth(20.0D);
			p.setFoodLevel(20);
			p.setFireTicks(0);
		}else{
			p.sendMessage(NoPermissionMSG);
		}
	}
	if(args.length == 1){
		if(p.hasPermission("heilen.heilen.other")) {
			// getPlayer returns null when no online player matches the argument, which leads to
			// the not-online message.
			if(p.getServer().getPlayer(args[0]) != null) {
				@SuppressWarnings("deprecation")
				Player p2 = getServer().getPlayer(args[0]);
				HealOtherMSGforHealer = HealOtherMSGforHealer.replace("%PLAYER%", p2.getName());
				p.sendMessage(HealOtherMSGforHealer);
				p2.sendMessage(HealOtherMSGforPlayer);
				p2.setHealth(20.0D);
				p2.setFoodLevel(20);
				p2.setFireTicks(0);
			} else{
				p.sendMessage(PlayerNotOnlineMSG);
			}
			
		}else{
			p.sendMessage(NoPermissionMSG);
		}
		
		
	}
	// Two or more arguments are not a valid form, so only the help text is sent.
	if(args.length >=2) {
		p.sendMessage(HeilenHelp);
		
	}
	
}
if(cmd.getName().equalsIgnoreCase("sterben")) {
		
		if(args.length == 0){
			if(p.hasPermission("heilen.sterben")) {
				p.sendMessage(KillMSG);
				// Setting health to 0 kills the player.
				p.setHealth(0.0D);
			}else{
				p.sendMessage(NoPermissionMSG);
			}
		}
		if(args.length == 1){
			if(p.hasPermission("heilen.sterben.other")) {
				if(p.getServer().getPlayer(args[0]) != null) {
					@SuppressWarnings("deprecation")
					Player p2 = getServer().getPlayer(args[0]);
					KillOtherMSGforKiller = KillOtherMSGforKiller.replace("%PLAYER%", p2.getName());
					p.sendMessage(KillOtherMSGforKiller);
					p2.sendMessage(KillOtherMSGforPlayer);
					p2.setHealth(0.0D);
					
				} else{
					p.sendMessage(PlayerNotOnlineMSG);
				}
				
			}else{
				p.sendMessage(NoPermissionMSG);
			}
			
			
		}
		if(args.length >=2) {
			p.sendMessage(SterbenHelp);
		}
		
	}
		
	// True is returned for every player call, even after a permission or lookup failure, because
	// those cases have already sent their own message.
	return true;
  }
}
